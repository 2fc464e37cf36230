package com.facebook.ads.internal.api;

import android.view.View;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;

import java.util.List;

// Stand-in for Audience Network (not served; nothing is fetched): what an ad asks of the loader.
// One shape for all ads: show is the interstitial's, the texts and views are native ads'.
public interface AdApi {
    void setAdListener(AdListener listener);

    void loadAd();

    boolean isAdLoaded();

    boolean show();

    String getAdvertiserName();

    String getAdBodyText();

    String getAdSocialContext();

    boolean hasCallToAction();

    String getAdCallToAction();

    String getSponsoredTranslation();

    void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews);

    void unregisterView();
}
