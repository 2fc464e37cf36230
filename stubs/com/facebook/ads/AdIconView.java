package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.ads.internal.api.AdComponentView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

// Stand-in for Audience Network (not served; nothing is fetched): the icon of a native ad, inflated
// from layouts; the loader's delegate is attached to it.
public class AdIconView extends AdComponentView {
    public AdIconView(Context context) {
        this(context, null);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachAdComponentViewApi(DynamicLoaderFactory.doMakeLoader(context, true).createAdComponentViewApiProvider());
    }
}
