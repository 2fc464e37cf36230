/*
 * Applies the remote configuration once it arrives. Non-empty config data is parsed into an
 * AdConfig kept in StartActivity's static appConfig, and AdMob is initialized with the app ID it
 * holds. When the Facebook flag equals 1, the interstitial is loaded and reloaded, then the native
 * ad container is looked up, stored and filled. Empty data or a failed load does nothing here.
 */
package app.ads;

import admob.AdMobManager;

import android.widget.FrameLayout;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.MyApplication;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;

import json.GsonParser;
import config.AdConfig;
import remoteconfig.ConfigError;
import remoteconfig.ConfigResponse;
import remoteconfig.RemoteConfigCallback;

public class StartConfigListener implements RemoteConfigCallback {
    public final StartActivity activity;

    public StartConfigListener(StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConfigLoaded(ConfigResponse configResponse) {
        if (!configResponse.result.data.isEmpty()) {
            // Kept in a static field of StartActivity and overwritten on each non-empty load.
            StartActivity.appConfig = GsonParser.parse(configResponse.result.data.getValue(), AdConfig.class);
            AdMobManager.getInstance().initialize(activity, StartActivity.appConfig.getAdMobAppID(), null, null);
            // Any value other than 1, including 0, skips all Facebook ad loading, though AdMob has
            // already been initialized.
            if (StartActivity.appConfig.getIsfbEnable() == 1) {
                StartActivity.loadInterstitial(activity);
                StartActivity.reloadInterstitial(activity);
                // The container is stored before loadFacebookNativeAd, which reads it back through
                // getAdContainer; swapping the two calls would pass the previously stored
                // container.
                StartActivity.setAdContainer(activity, (FrameLayout) activity.findViewById(R.id.nativeAdContainer));
                MyApplication.loadFacebookNativeAd(activity,  StartActivity.getAdContainer(activity), StartActivity.appConfig.getFbNative());
            }
        }
    }

    @Override
    public void onConfigFailed(ConfigError configError) {

    }

}
