/*
 * Takes a freshly loaded native ad for FirstActivity, releases the ad it replaces, and stores the
 * new one on the activity. It then inflates the ad_unified layout, fills it through
 * FirstActivity.showNativeAd, and makes it the only child of the ad_frame container.
 */
package app.lockscreen.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import la.j_2;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

public class FirstAdLoadedListener implements j_2.LoadListener {
    public final FirstActivity activity;

    public FirstAdLoadedListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoaded(j_2 nativeAd) {
        // Releasing the previous ad before storing the new one keeps a single ad held at a time;
        // on the first load the getter returns null and nothing is released.
        if (FirstActivity.getNativeAd(this.activity) != null) {
            FirstActivity.getNativeAd(this.activity).release();
        }
        FirstActivity.setNativeAd(this.activity, nativeAd);
        FrameLayout adFrame = (FrameLayout) this.activity.findViewById(R.id.ad_frame);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        FirstActivity.showNativeAd(this.activity, nativeAd,adView);
        // Clearing the frame first means a repeated load replaces the earlier ad view instead of
        // stacking a second one beside it.
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }
}
