/*
 * Proxy handler that returns null for every call and, except for toString, writes the invoked
 * Method into holder.a, so after calls on the proxy the holder keeps the last non-toString method
 * called.
 */
package ads.loader;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class MethodRecordingHandler implements InvocationHandler {
    public final DynamicLoaderFallback.a_2 holder;

    public MethodRecordingHandler(DynamicLoaderFallback.a_2 holder) {
        this.holder = holder;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            this.holder.a = method;
        }
        return null;
    }
}
