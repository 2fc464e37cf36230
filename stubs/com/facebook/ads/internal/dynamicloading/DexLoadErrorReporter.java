package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

// Stand-in for Audience Network (not served; nothing is fetched): loading problems go to the log.
public final class DexLoadErrorReporter {
    public static void reportDexLoadingIssue(Context context, String message, double samplingRate) {
        Log.e("AudienceNetwork", message + " (sampling rate " + samplingRate + ")");
    }
}
