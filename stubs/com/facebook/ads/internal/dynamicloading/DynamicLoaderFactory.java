package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.loader.FailedInitResult;
import ads.loader.InitErrorCallback;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for Audience Network (not served; nothing is fetched): makes the loader, by default
// DynamicLoaderImpl, or the class the system property LOADER_CLASS_PROPERTY names.
public final class DynamicLoaderFactory {
    public static final String LOADER_CLASS_PROPERTY = "com.facebook.ads.loader";
    public static final AtomicBoolean sInitializing = new AtomicBoolean();
    private static volatile boolean sFallbackMode;

    /**
     * Without fallbackOnError a failure throws; with it (the ads' way) fallback mode gives them
     * the fallback loader.
     */
    public static DynamicLoader doMakeLoader(Context context, boolean fallbackOnError) {
        if (fallbackOnError && sFallbackMode) {
            return DynamicLoaderFallback.makeFallbackLoader();
        }
        try {
            return (DynamicLoader) Class.forName(System.getProperty(LOADER_CLASS_PROPERTY, DynamicLoaderImpl.class.getName()))
                    .getConstructor(Context.class).newInstance(context.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            if (!fallbackOnError) {
                throw new IllegalStateException(e);
            }
            setFallbackMode(true);
            return DynamicLoaderFallback.makeFallbackLoader();
        }
    }

    public static String createErrorMessage(Throwable t) {
        return "Can't load Audience Network: " + t;
    }

    public static void setFallbackMode(boolean fallbackMode) {
        sFallbackMode = fallbackMode;
    }

    public static boolean isFallbackMode() {
        return sFallbackMode;
    }

    /** Hands the listener, if any, the loader's result or the error's, on the main looper. */
    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean reportErrors, MultithreadedBundleWrapper bundleWrapper, AudienceNetworkAds.InitListener listener) {
        if (loader != null) {
            AudienceNetworkAds.InitResult result = loader.initialize();
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(result));
            }
        } else if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new InitErrorCallback(listener, error));
        }
    }

    public static AudienceNetworkAds.InitResult access$400(Throwable t) {
        return new FailedInitResult(t);
    }
}
