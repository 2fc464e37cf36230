/*
 * Runnable that delivers a failed initialization: the stored throwable is passed through
 * DynamicLoaderFactory.access$400 and the result is given to the listener's onInitialized.
 */
package ads.loader;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorCallback implements Runnable {
    public final Throwable error;
    public final AudienceNetworkAds.InitListener listener;

    public InitErrorCallback(AudienceNetworkAds.InitListener listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        listener.onInitialized(DynamicLoaderFactory.access$400(error));
    }
}
