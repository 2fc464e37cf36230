package com.facebook.ads.internal.settings;

// Stand-in for Audience Network (not served; nothing is fetched): the settings handed to
// start-up. The stand-in has none to hold.
public final class MultithreadedBundleWrapper {
}
