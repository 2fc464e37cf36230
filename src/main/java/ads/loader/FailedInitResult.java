/*
 * An InitResult that always reports failure, building its message from the wrapped throwable with
 * DynamicLoaderFactory.createErrorMessage on each getMessage call.
 */
package ads.loader;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class FailedInitResult implements AudienceNetworkAds.InitResult {
    public final Throwable error;

    public FailedInitResult(Throwable error) {
        this.error = error;
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitResult
    public boolean isSuccess() {
        return false;
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitResult
    public String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(error);
    }
}
