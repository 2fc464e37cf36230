package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

// Stand-in for Audience Network (not served; nothing is fetched): a native ad without media.
public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
        mAdApi.registerViewForInteraction(view, null, adIconView, clickableViews);
    }
}
