package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.api.AdApi;
import com.facebook.ads.internal.api.AdComponentViewApiProvider;

// Stand-in for Audience Network (not served; nothing is fetched): what the SDK's loaded code
// offers the public classes.
public interface DynamicLoader {
    AudienceNetworkAds.InitResult initialize();

    AdApi createAdApi(Ad ad, Context context, String placementId);

    AdComponentViewApiProvider createAdComponentViewApiProvider();
}
