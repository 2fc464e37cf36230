/*
 * Passes a click on the PIN screen's back button to SetBackupPinActivity.onBackPressed, so it
 * follows the same path as the system back key.
 */
package app.lockscreen.listeners;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetBackupPinActivity;

public class SetBackupPinBackListener implements View.OnClickListener {
    public final SetBackupPinActivity activity;

    public SetBackupPinBackListener(SetBackupPinActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
