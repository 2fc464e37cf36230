/*
 * Dynamic-proxy handler that answers every call on a proxied interface with a harmless default
 * while tracking which Ad belongs to which proxy. Primitive returns get fixed values, String
 * returns get an empty string, and any other return type gets a new proxy backed by this same
 * handler, so chained calls keep yielding proxies. Listener-setting methods store the AdListener
 * in DynamicLoaderFallback.sListenersMap, while error-trigger and destroy methods call
 * DynamicLoaderFallback.reportError with adsByProxy. Every match against the method lists and the
 * three Method fields goes through DynamicLoaderFallback.equalsMethods.
 */
package ads.loader;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FallbackAdProxyHandler implements InvocationHandler {
    public final List listenerMethods;
    public final List errorMethods;
    public final Map adsByProxy;
    public final List adMethods;
    public final Method adLoadMethod;
    public final Method adShowMethod;
    public final Method destroyMethod;

    public FallbackAdProxyHandler(List listenerMethods, List errorMethods, Map adsByProxy, List adMethods, Method adLoadMethod, Method adShowMethod, Method destroyMethod) {
        this.listenerMethods = listenerMethods;
        this.errorMethods = errorMethods;
        this.adsByProxy = adsByProxy;
        this.adMethods = adMethods;
        this.adLoadMethod = adLoadMethod;
        this.adShowMethod = adShowMethod;
        this.destroyMethod = destroyMethod;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Iterator iterator;
        // Values differ by type: int, byte, short and long give -1, double, float and char give
        // zero, and boolean gives false.
        if (method.getReturnType().isPrimitive()) {
            if (method.getReturnType().equals(Boolean.TYPE)) {
                return false;
            }

            if (method.getReturnType().equals(Integer.TYPE)) {
                return -1;
            }

            if (method.getReturnType().equals(Byte.TYPE)) {
                return (byte) -1;
            }

            if (method.getReturnType().equals(Short.TYPE)) {
                return (short) -1;
            }

            if (method.getReturnType().equals(Long.TYPE)) {
                return -1L;
            }

            if (method.getReturnType().equals(Double.TYPE)) {
                return 0.0D;
            }

            if (method.getReturnType().equals(Float.TYPE)) {
                return 0.0F;
            }

            if (method.getReturnType().equals(Character.TYPE)) {
                return (char) 0;
            }

            // For void methods the first matching listener method stores args[0] as the proxy's
            // AdListener, so that argument must be an AdListener or the cast fails.
            if (method.getReturnType().equals(Void.TYPE)) {
                Method candidate;
                for (iterator = listenerMethods.iterator(); iterator.hasNext(); ) {
                    candidate = (Method)iterator.next();
                    if (DynamicLoaderFallback.equalsMethods(method, candidate)) {
                        DynamicLoaderFallback.sListenersMap.put(proxy, (AdListener)args[0]);
                        break;
                    }
                }
                // Stops at the first matching error method for which reportError returns true; a
                // false result lets later entries in errorMethods be tried.
                for (iterator = errorMethods.iterator(); iterator.hasNext(); ) {
                    candidate = (Method)iterator.next();
                    if (DynamicLoaderFallback.equalsMethods(method, candidate) && DynamicLoaderFallback.reportError(proxy, adsByProxy)) {
                        break;
                    }
                }
                return null;
            } else {
                return null;
            }
        } else if (method.getReturnType().equals(String.class)) {
            return "";
        } else {
            // The returned proxy implements only the method's return type and uses the
            // DynamicLoaderFallback class loader; it is created before matching so it can serve as
            // a key in adsByProxy.
            Object retVal = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{method.getReturnType()}, this);
            Iterator adMethodIterator = adMethods.iterator();
            Object[] argArray;
            int argCount;
            int argIndex;
            Object arg;
            while (true) {
                while (adMethodIterator.hasNext()) {
                    Method adMethod = (Method)adMethodIterator.next();
                    // On a match with any adMethods entry, each Ad argument is mapped to the new
                    // proxy; with several Ad arguments the last one wins because put replaces the
                    // earlier value.
                    if (DynamicLoaderFallback.equalsMethods(method, adMethod)) {
                        argArray = args;
                        argCount = args.length;
                        argIndex = 0;
                    } else {
                        continue;
                    }

                    while (argIndex < argCount) {
                        arg = argArray[argIndex];
                        if (arg instanceof Ad) {
                            adsByProxy.put(retVal, (Ad)arg);
                        }

                        ++argIndex;
                    }
                }

                // For the load and show methods args[1] becomes the key and args[0] must be an Ad;
                // both store the same kind of mapping.
                if (DynamicLoaderFallback.equalsMethods(method, adLoadMethod)) {
                    adsByProxy.put(args[1], (Ad)args[0]);
                }

                if (DynamicLoaderFallback.equalsMethods(method, adShowMethod)) {
                    adsByProxy.put(args[1], (Ad)args[0]);
                }

                // Destroy reports an error for the calling proxy but still returns the new proxy
                // rather than null.
                if (DynamicLoaderFallback.equalsMethods(method, destroyMethod)) {
                    DynamicLoaderFallback.reportError(proxy, adsByProxy);
                }

                return retVal;
            }
        }
    }
}
