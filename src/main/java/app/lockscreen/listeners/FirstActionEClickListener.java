package app.lockscreen.listeners;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

/**
 * Forwards a click to FirstActivity.actionE. The clicked view is not used.
 */
public class FirstActionEClickListener implements View.OnClickListener  {
    public final FirstActivity activity;

    public FirstActionEClickListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openPreview();
    }
}
