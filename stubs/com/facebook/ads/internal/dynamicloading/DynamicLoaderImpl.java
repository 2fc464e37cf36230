/*
 * Stands in for the loaded Audience Network code without serving real ads. initialize always
 * reports success with a message naming the app's package. show reports the interstitial as
 * displayed and then dismissed in one main-looper post, and it clears the loaded flag. The view
 * delegate hands only measuring and layout params back to the view's own FrameLayout behaviour and
 * ignores the other lifecycle calls.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.AdApi;
import com.facebook.ads.internal.api.AdComponentView;
import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.AdComponentViewApiProvider;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Audience Network's loaded code (not served; nothing is fetched). A load completes
// on the main looper with a plain ad made from the request's placement id.
public final class DynamicLoaderImpl implements DynamicLoader {
    private final Context mContext;

    public DynamicLoaderImpl(Context context) {
        mContext = context;
    }

    @Override
    public AudienceNetworkAds.InitResult initialize() {
        String message = "Initialized for " + mContext.getPackageName();
        return new AudienceNetworkAds.InitResult() {
            @Override
            public boolean isSuccess() {
                return true;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    @Override
    public AdApi createAdApi(Ad ad, Context context, String placementId) {
        return new LocalAdApi(ad, context, placementId);
    }

    @Override
    public AdComponentViewApiProvider createAdComponentViewApiProvider() {
        return new LocalViewApi();
    }

    private static final class LocalAdApi implements AdApi {
        private final Ad mAd;
        private final Context mContext;
        private final String mPlacementId;
        private final List<View> mClickableViews = new ArrayList<>();
        private AdListener mListener;
        private boolean mLoaded;

        LocalAdApi(Ad ad, Context context, String placementId) {
            mAd = ad;
            mContext = context;
            mPlacementId = placementId;
        }

        @Override
        public void setAdListener(AdListener listener) {
            mListener = listener;
        }

        @Override
        public void loadAd() {
            // Audience Network requests an ad from its servers and may call onError, but this load
            // always succeeds after one main-looper post. If the ad is a ViewGroup, its children
            // are replaced by a single TextView showing the body text.
            new Handler(Looper.getMainLooper()).post(() -> {
                // A banner shows its ad text.
                if (mAd instanceof ViewGroup) {
                    TextView text = new TextView(mContext);
                    text.setText(getAdBodyText());
                    ((ViewGroup) mAd).removeAllViews();
                    ((ViewGroup) mAd).addView(text);
                }
                mLoaded = true;
                mListener.onAdLoaded(mAd);
            });
        }

        @Override
        public boolean isAdLoaded() {
            return mLoaded;
        }

        /** Counts as shown and closed at once: the ad is used up. */
        @Override
        public boolean show() {
            if (!mLoaded) {
                return false;
            }
            mLoaded = false;
            InterstitialAdListener listener = (InterstitialAdListener) mListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onInterstitialDisplayed(mAd);
                listener.onInterstitialDismissed(mAd);
            });
            return true;
        }

        @Override
        public String getAdvertiserName() {
            return mPlacementId;
        }

        @Override
        public String getAdBodyText() {
            return "Ad for placement " + mPlacementId;
        }

        @Override
        public String getAdSocialContext() {
            return mContext.getPackageName();
        }

        @Override
        public boolean hasCallToAction() {
            return true;
        }

        @Override
        public String getAdCallToAction() {
            return "Learn More";
        }

        @Override
        public String getSponsoredTranslation() {
            return "Sponsored";
        }

        @Override
        public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
            for (View clickable : clickableViews) {
                clickable.setOnClickListener(v -> mListener.onAdClicked(mAd));
            }
            mClickableViews.addAll(clickableViews);
        }

        @Override
        public void unregisterView() {
            for (View clickable : mClickableViews) {
                clickable.setOnClickListener(null);
            }
            mClickableViews.clear();
        }
    }

    /** An ad view's delegate: it measures and takes layout params as the plain FrameLayout does. */
    private static final class LocalViewApi implements AdComponentViewApi, AdComponentViewApiProvider {
        private AdComponentViewParentApi mParentApi;

        @Override
        public AdComponentViewApi getAdComponentViewApi() {
            return this;
        }

        @Override
        public void onAttachedToView(AdComponentView view, AdComponentViewParentApi parentApi) {
            mParentApi = parentApi;
        }

        @Override
        public void onAttachedToWindow() {
        }

        @Override
        public void onDetachedFromWindow() {
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            mParentApi.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void onVisibilityChanged(View changedView, int visibility) {
        }

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
            mParentApi.setLayoutParams(layoutParams);
        }
    }
}
