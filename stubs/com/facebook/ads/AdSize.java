package com.facebook.ads;

// Stand-in for Audience Network (not served; nothing is fetched): a banner's size.
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp. */
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
