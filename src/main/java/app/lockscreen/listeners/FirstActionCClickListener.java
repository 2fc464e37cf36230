package app.lockscreen.listeners;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

/**
 * Forwards a click to FirstActivity.actionC. The clicked view is not used.
 */
public class FirstActionCClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public FirstActionCClickListener(FirstActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.openSetBackupPin();
    }
}
