/*
 * Saves whether the date and time should appear on the lock screen each time a switch on
 * SettingActivity changes, and updates the tvDateTimeStatus label to match. The flag is written as
 * "isShowDateTime" into the activity's own prefs object.
 */
package app.lockscreen.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SettingActivity;

public class DateTimeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public DateTimeToggleListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        final SharedPreferences.Editor editor = this.activity.prefs.edit();
        if (b){
            editor.putBoolean("isShowDateTime",true);
            // commit writes synchronously before the label changes, so any later read of
            // "isShowDateTime" already sees the new value; the unchecked branch below does the
            // same with false.
            editor.commit();
            ((TextView) this.activity.findViewById(R.id.tvDateTimeStatus)).setText("Show Date & Time on Lock Screen");
        } else {
            editor.putBoolean("isShowDateTime",false);
            editor.commit();
            ((TextView) this.activity.findViewById(R.id.tvDateTimeStatus)).setText("Hide Date & Time on Lock Screen");
        }
    }
}
