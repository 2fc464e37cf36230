package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

// Stand-in for Audience Network (not served; nothing is fetched): a banner, filled by the loader.
public class AdView extends FrameLayout implements Ad {
    private final AdApi mAdApi;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * getResources().getDisplayMetrics().density)));
        mAdApi = DynamicLoaderFactory.doMakeLoader(context, true).createAdApi(this, context, placementId);
    }

    public void setAdListener(AdListener listener) {
        mAdApi.setAdListener(listener);
    }

    public void loadAd() {
        mAdApi.loadAd();
    }
}
