package com.facebook.ads;

// Stand-in for Audience Network (not served; nothing is fetched): callbacks of an ad.
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
