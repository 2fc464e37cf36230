package com.facebook.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import ads.loader.AdsInitTask;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

// Stand-in for Audience Network (not served; nothing is fetched): start-up runs the first
// commit's AdsInitTask.
public final class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    /** Makes the loader off the main thread; failures turn fallback mode on. */
    public static void initialize(Context context) {
        DynamicLoaderFactory.sInitializing.set(true);
        new Thread(new AdsInitTask(context.getApplicationContext(), false, null, null)).start();
    }

    /** Whether this is the ads' own ":adnw" process rather than the app's. */
    public static boolean isInAdsProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName.endsWith(":adnw");
            }
        }
        return false;
    }
}
