/*
 * Reacts to interstitial ad callbacks for the start screen. Only dismissal has an effect: it calls
 * StartActivity.reloadInterstitial with the activity given at construction. Display, error, load,
 * click and impression events are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;

public class InterstitialDismissListener implements InterstitialAdListener {

    public final StartActivity activity;

    public InterstitialDismissListener(StartActivity startActivity){
       activity = startActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This runs on every dismissal, so each closed interstitial leads to one more reload call.
        StartActivity.reloadInterstitial(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
