package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.AdApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

// Stand-in for Audience Network (not served; nothing is fetched): a full-screen ad.
public class InterstitialAd implements Ad {
    private final AdApi mAdApi;

    public InterstitialAd(Context context, String placementId) {
        mAdApi = DynamicLoaderFactory.doMakeLoader(context, true).createAdApi(this, context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        mAdApi.setAdListener(listener);
    }

    public void loadAd() {
        mAdApi.loadAd();
    }

    public boolean isAdLoaded() {
        return mAdApi.isAdLoaded();
    }

    public boolean show() {
        return mAdApi.show();
    }
}
