package com.facebook.ads;

// Stand-in for Audience Network (not served; nothing is fetched): what every ad is.
public interface Ad {
}
