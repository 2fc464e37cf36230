/*
 * Registers one listener with the Application at most once per process, guarded by a synchronized
 * static flag. Every activity callback body is empty.
 */
package com.facebook.ads.internal.util.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

// Stand-in for Audience Network (not served; nothing is fetched): start-up registers it once;
// the stand-in has nothing to follow per activity.
public final class ANActivityLifecycleCallbacksListener implements Application.ActivityLifecycleCallbacks {
    private static boolean sRegistered;

    public static synchronized void registerActivityCallbacks(Context context) {
        if (!sRegistered) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ANActivityLifecycleCallbacksListener());
            sRegistered = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
