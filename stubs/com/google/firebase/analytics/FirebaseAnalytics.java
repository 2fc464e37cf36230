package com.google.firebase.analytics;

// Stand-in for FirebaseAnalytics (Firebase is not served here): wraps the analytics component
// that the default FirebaseApp made when it started.

import android.content.Context;

import analytics.AnalyticsEventSink;
import firebase.FirebaseApp;

public final class FirebaseAnalytics {
    public final AnalyticsEventSink sink;

    FirebaseAnalytics(AnalyticsEventSink sink) {
        this.sink = sink;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(FirebaseApp.getInstance().get(AnalyticsEventSink.class));
    }
}
