/*
 * Forwards clicks on the settings screen's back control to SettingActivity.onBackPressed, matching
 * the path of the system back key.
 */
package app.lockscreen.listeners;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SettingActivity;

public class SettingBackClickListener implements View.OnClickListener{
    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
