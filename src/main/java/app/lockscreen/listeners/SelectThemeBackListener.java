/*
 * Sends a click on the theme screen's back control to the activity's onBackPressed, so it follows
 * the same path as pressing the system back key.
 */
package app.lockscreen.listeners;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SelectVoiceThemeActivity;

public class SelectThemeBackListener implements View.OnClickListener {
    public final SelectVoiceThemeActivity activity;

    public SelectThemeBackListener(SelectVoiceThemeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
