package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

// Stand-in for Audience Network (not served; nothing is fetched): the delegate an
// AdComponentView hands its lifecycle and layout calls to.
public interface AdComponentViewApi {
    void onAttachedToView(AdComponentView view, AdComponentViewParentApi parentApi);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void onVisibilityChanged(View changedView, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);
}
