package app.lockscreen.listeners;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

/**
 * Opens the voice password screen from the dashboard. The clicked view is not used.
 */
public class FirstOpenVoiceLockListener implements View.OnClickListener {
    public final FirstActivity activity;

    public FirstOpenVoiceLockListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openSetVoiceLock();
    }
}
