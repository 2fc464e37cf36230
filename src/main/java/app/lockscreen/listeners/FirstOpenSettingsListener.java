/*
 * Opens SettingActivity from FirstActivity whenever the bound view is clicked. The clicked view
 * itself is never read, so several views can share one instance of this listener.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SettingActivity;

public class FirstOpenSettingsListener implements View.OnClickListener {

    public final FirstActivity activity;

    public FirstOpenSettingsListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
    }
}
