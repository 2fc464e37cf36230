/*
 * FrameLayout base for ad UI pieces that can hand its lifecycle, measuring, visibility, focus and
 * layout-param calls to a separately supplied AdComponentViewApi. Until one is attached, each
 * overridden method falls back to normal FrameLayout behavior. After attachment, every such call
 * goes to the API instead of the superclass. Each constructor wraps this view in a parent adapter,
 * which is passed to the API when it attaches.
 */
package com.facebook.ads.internal.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import adcomponent.ComponentParentApiAdapter;

/**
 * Base class for UI components used for building ads.
 */
@Keep
public abstract class AdComponentView extends FrameLayout {
    /**
     * Created in every constructor and never replaced, so the attached API always receives this
     * same adapter.
     */
    public final AdComponentViewParentApi mAdComponentViewParentApi;
    /**
     * Null until attachAdComponentViewApi succeeds; whether it is null decides, in each override,
     * if calls go to the API or to FrameLayout.
     */
    public AdComponentViewApi mAdComponentViewApi;

    public AdComponentView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mAdComponentViewParentApi = new ComponentParentApiAdapter(this);
    }

    public AdComponentView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAdComponentViewParentApi = new ComponentParentApiAdapter(this);
    }

    public AdComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAdComponentViewParentApi = new ComponentParentApiAdapter(this);
    }

    public AdComponentView(Context context) {
        super(context);
        mAdComponentViewParentApi = new ComponentParentApiAdapter(this);
    }

    public void attachAdComponentViewApi(AdComponentViewApiProvider adComponentViewApiProvider) {
        // In fallback mode attachment is skipped silently, and the view keeps plain FrameLayout
        // behavior.
        if (DynamicLoaderFactory.isFallbackMode()) {
            return;
        }

        // Attachment is allowed once per view: a second call throws instead of swapping the
        // delegate.
        if (mAdComponentViewApi != null) {
            throw new IllegalStateException("AdComponentViewApi can't be attached more then once.");
        }

        // The API is told about the view and adapter before the field is set, so if
        // onAttachedToView throws, the field stays null and the view keeps FrameLayout behavior.
        // The provider is then queried a second time for the value that gets stored.
        adComponentViewApiProvider
                .getAdComponentViewApi()
                .onAttachedToView(this, mAdComponentViewParentApi);
        mAdComponentViewApi = adComponentViewApiProvider.getAdComponentViewApi();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onAttachedToWindow() {
        // With an API attached, the super call is skipped entirely, which is why the
        // MissingSuperCall lint warning is suppressed on these lifecycle overrides.
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onAttachedToWindow();
        } else {
            super.onAttachedToWindow();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onDetachedFromWindow() {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onDetachedFromWindow();
        } else {
            super.onDetachedFromWindow();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once attached, the API's onMeasure runs instead of FrameLayout's, so FrameLayout does
        // not set the measured size here.
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onVisibilityChanged(changedView, visibility);
        } else {
            super.onVisibilityChanged(changedView, visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onWindowFocusChanged(hasWindowFocus);
        } else {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (mAdComponentViewApi != null) {
            // After attachment, layout params go to the API instead of being applied through
            // FrameLayout's own setLayoutParams.
            mAdComponentViewApi.setLayoutParams(layoutParams);
        } else {
            super.setLayoutParams(layoutParams);
        }
    }
}
