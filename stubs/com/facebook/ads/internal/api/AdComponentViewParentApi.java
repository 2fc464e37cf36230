package com.facebook.ads.internal.api;

import android.view.ViewGroup;

// Stand-in for Audience Network (not served; nothing is fetched): the view's own FrameLayout
// behaviour, for its delegate.
public interface AdComponentViewParentApi {
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);
}
