package listener;

import callbacks.Callback;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

/**
 * Keeps the dashboard's interstitial ready by loading the next one each time the shown one is
 * closed.
 */
public class FirstInterstitialListener extends Callback {
    public final FirstActivity activity;

    public FirstInterstitialListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCallback(int event) {
        if (event == CLOSED) {
            FirstActivity.loadInterstitialAd(activity);
        }
    }
}
