package com.facebook.ads;

// Stand-in for Audience Network (not served; nothing is fetched): callbacks of an interstitial.
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
