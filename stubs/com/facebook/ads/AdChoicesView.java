package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.AdComponentView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

// Stand-in for Audience Network (not served; nothing is fetched): the AdChoices corner of a
// native ad; the loader's delegate is attached to it.
public class AdChoicesView extends AdComponentView {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
        attachAdComponentViewApi(DynamicLoaderFactory.doMakeLoader(context, true).createAdComponentViewApiProvider());
    }
}
