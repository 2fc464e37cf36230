package app.lockscreen.listeners;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

/**
 * Opens the backup PIN screen from the dashboard. The clicked view is not used.
 */
public class FirstOpenBackupPinListener implements View.OnClickListener {
    public final FirstActivity activity;

    public FirstOpenBackupPinListener(FirstActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.openSetBackupPin();
    }
}
