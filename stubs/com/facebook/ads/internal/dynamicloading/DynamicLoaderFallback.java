package com.facebook.ads.internal.dynamicloading;

import android.os.Handler;
import android.os.Looper;

import ads.loader.FallbackAdProxyHandler;
import ads.loader.MethodRecordingHandler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.internal.api.AdApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Stand-in for Audience Network (not served; nothing is fetched): in fallback mode the loader is
// a proxy driven by the first commit's FallbackAdProxyHandler; a load reports an error.
public final class DynamicLoaderFallback {
    /** The listener set on each ad proxy. */
    public static final Map<Object, AdListener> sListenersMap = new HashMap<>();

    /** Holds the method a MethodRecordingHandler proxy was called with. */
    public static final class a_2 {
        public Method a;
    }

    public static boolean equalsMethods(Method method, Method candidate) {
        return method.equals(candidate);
    }

    /** Posts an error to the listener of the proxy's ad; false when it has no listener or ad. */
    public static boolean reportError(Object proxy, Map adsByProxy) {
        AdListener listener = sListenersMap.get(proxy);
        Ad ad = (Ad) adsByProxy.get(proxy);
        if (listener == null || ad == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError("Audience Network is in fallback mode")));
        return true;
    }

    public static DynamicLoader makeFallbackLoader() {
        // The methods the handler compares are found by calling them on recording proxies.
        a_2 called = new a_2();
        DynamicLoader loader = (DynamicLoader) newProxy(DynamicLoader.class, new MethodRecordingHandler(called));
        AdApi adApi = (AdApi) newProxy(AdApi.class, new MethodRecordingHandler(called));
        loader.createAdApi(null, null, null);
        Method createAdApi = called.a;
        adApi.setAdListener(null);
        Method setAdListener = called.a;
        adApi.loadAd();
        Method loadAd = called.a;
        // This loader has no load, show or destroy methods taking an ad, so those stay null.
        return (DynamicLoader) newProxy(DynamicLoader.class, new FallbackAdProxyHandler(Collections.singletonList(setAdListener),
                Collections.singletonList(loadAd), new HashMap<>(), Collections.singletonList(createAdApi), null, null, null));
    }

    private static Object newProxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{type}, handler);
    }
}
