package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

// Stand-in for Audience Network (not served; nothing is fetched): a native ad with media.
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        mAdApi.registerViewForInteraction(view, mediaView, adIconView, clickableViews);
    }
}
