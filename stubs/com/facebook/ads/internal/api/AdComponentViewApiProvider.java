package com.facebook.ads.internal.api;

// Stand-in for Audience Network (not served; nothing is fetched): gives a view its delegate.
public interface AdComponentViewApiProvider {
    AdComponentViewApi getAdComponentViewApi();
}
