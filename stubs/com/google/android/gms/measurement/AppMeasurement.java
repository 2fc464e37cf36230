package com.google.android.gms.measurement;

// Stand-in for Play services' AppMeasurement (not served here): logs events to the Android log
// while data collection is on.

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppMeasurement {
    static final String TAG = "AppMeasurement";
    private volatile boolean enabled;

    public static AppMeasurement a(Context context, Bundle options) {
        AppMeasurement measurement = new AppMeasurement();
        measurement.enabled = options.getBoolean("dataCollectionDefaultEnabled", true);
        return measurement;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void logEventInternal(String origin, String name, Bundle params) {
        if (enabled) {
            Log.i(TAG, "event " + name + " from " + origin + ": " + params);
        }
    }
}
