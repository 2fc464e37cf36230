/*
 * Turns the lock service on or off from a toggle on FirstActivity. Turning off stops MyService and
 * writes "activekey"="deactive" and "sign_up"="false" to the default preferences. Turning on needs
 * a stored backup code: without one it only shows the voice password dialog; with one it starts
 * MyService and writes "active". In both off and on branches activeToggle is set to match.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ToggleButton;

import prefs.AppPrefsHelper;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other.MyService;

public class FirstToggleServiceListener implements View.OnClickListener {
    public final FirstActivity activity;

    public FirstToggleServiceListener(FirstActivity activity){
        this.activity =activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a ToggleButton; by the time onClick runs its checked state has
        // already flipped, so on is the state the user just chose.
        boolean on = ((ToggleButton) view).isChecked();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext());
        if (!on) {
            Log.d("Tag", "Else");
            this.activity.stopService(new Intent(this.activity.getApplicationContext(), MyService.class));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("activekey", "deactive");
            editor.putString("sign_up", "false");
            editor.commit();
            this.activity.activeToggle.setChecked(false);
        } else if (AppPrefsHelper.getInstance(this.activity.getApplicationContext()).preferences.getString("backup_code", "null").equals("null")) {
            this.activity.showVoicePasswordDialog();
            // Returning here skips the service start, the preference write, the activeToggle
            // update and the final log line.
            return;
        } else {
            this.activity.startService(new Intent(this.activity, MyService.class));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("activekey", "active");
            editor.commit();
            this.activity.activeToggle.setChecked(true);
        }
        Log.d("Tag", prefs.getString("activekey", "deactivate"));
    }
}
