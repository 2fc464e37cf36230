/*
 * Handles the confirm button of a dialog on SetVoiceLockActivity. If the given status label reads
 * "OK", it opens FirstActivity and finishes the current screen. Otherwise it shows the
 * first_pin_message toast and starts SetBackupPinActivity for a result with request code 0. The
 * dialog is dismissed in both cases.
 */
package app.lockscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetBackupPinActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetVoiceLockActivity;

public class SetVoiceLockOkListener implements View.OnClickListener {

    public final SetVoiceLockActivity activity;
    public final TextView statusText;
    public final Dialog dialog;

    public  SetVoiceLockOkListener(SetVoiceLockActivity activity,TextView statusText,Dialog dialog){
        this.activity = activity;
        this.statusText =statusText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The test is exact and case-sensitive: a label reading "ok" or "OK " takes the else
        // branch and leads to setting a backup PIN.
        if (this.statusText.getText().equals("OK")) {
            this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
            this.activity.finish();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.first_pin_message), Toast.LENGTH_SHORT).show();
            this.activity.startActivityForResult(new Intent(this.activity, SetBackupPinActivity.class), 0);
        }
        this.dialog.dismiss();
    }
}
