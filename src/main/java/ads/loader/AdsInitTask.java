/*
 * Runs Audience Network initialization on whatever thread executes it: registers activity
 * lifecycle callbacks, tries to build a dynamic loader, then passes the loader or the last failure
 * to DynamicLoaderFactory.doCallInitialize with the stored listener and bundle wrapper. Loader
 * creation holds the DynamicLoaderFactory class lock, so it cannot overlap other code that
 * synchronizes on that class. sInitializing is cleared only after doCallInitialize returns.
 */
package ads.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AdsInitTask implements Runnable {
    public final Context appContext;
    public final boolean reportErrors;
    public final MultithreadedBundleWrapper bundleWrapper;
    public final AudienceNetworkAds.InitListener listener;

    public AdsInitTask(Context context, boolean reportErrors, MultithreadedBundleWrapper bundleWrapper, AudienceNetworkAds.InitListener listener) {
        appContext = context;
        this.reportErrors = reportErrors;
        this.bundleWrapper = bundleWrapper;
        this.listener = listener;
    }

    @Override
    @SuppressLint("CatchGeneralException")
    public void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(appContext);
        DynamicLoader loader = null;
        Throwable error = null;
        synchronized (DynamicLoaderFactory.class) {
            // Up to three attempts to create the loader, pausing between failures
            for (int i = 0; i < 3; i++) {
                try {
                    loader = DynamicLoaderFactory.doMakeLoader(appContext, false);
                    break;
                } catch (Throwable t) {
                    // Only the third failure (i == 2) is kept in error; the first two failures
                    // sleep 200 ms and retry, so a persistent failure spends about 400 ms sleeping
                    // before giving up.
                    if (i == 2) {
                        error = t;
                        // When reportErrors is false the failure is sent to DexLoadErrorReporter
                        // with 0.1 and fallback mode is switched on; when it is true, only error
                        // is set.
                        if (!reportErrors) {
                            DexLoadErrorReporter.reportDexLoadingIssue(appContext, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                    } else {
                        SystemClock.sleep(200L);
                    }
                }
            }
        }
        // Reached on both outcomes: after success loader is set and error is null, after three
        // failures loader is null and error holds the last throwable.
        DynamicLoaderFactory.doCallInitialize(appContext, loader, error, reportErrors, bundleWrapper, listener);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
