package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.AdApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

// Stand-in for Audience Network (not served; nothing is fetched): what native ads and native
// banners share; their texts come from the loader.
public abstract class NativeAdBase implements Ad {
    final AdApi mAdApi;

    NativeAdBase(Context context, String placementId) {
        mAdApi = DynamicLoaderFactory.doMakeLoader(context, true).createAdApi(this, context, placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        mAdApi.setAdListener(listener);
    }

    public void loadAd() {
        mAdApi.loadAd();
    }

    public String getAdvertiserName() {
        return mAdApi.getAdvertiserName();
    }

    public String getAdBodyText() {
        return mAdApi.getAdBodyText();
    }

    public String getAdSocialContext() {
        return mAdApi.getAdSocialContext();
    }

    public boolean hasCallToAction() {
        return mAdApi.hasCallToAction();
    }

    public String getAdCallToAction() {
        return mAdApi.getAdCallToAction();
    }

    public String getSponsoredTranslation() {
        return mAdApi.getSponsoredTranslation();
    }

    public void unregisterView() {
        mAdApi.unregisterView();
    }
}
