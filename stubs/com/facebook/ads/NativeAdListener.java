package com.facebook.ads;

// Stand-in for Audience Network (not served; nothing is fetched): callbacks of a native ad.
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
