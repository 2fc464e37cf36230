/*
 * Shows the first_pin_message toast, launches SetBackupPinActivity for a result, and closes the
 * dialog that held the button.
 */
package app.lockscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetBackupPinActivity;

public class FirstSetBackupPinListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final Dialog dialog;

    public FirstSetBackupPinListener(FirstActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The PIN screen starts with request code 0 before the dialog closes.
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.first_pin_message), Toast.LENGTH_SHORT).show();
        // Because this is startActivityForResult, FirstActivity receives SetBackupPinActivity's
        // outcome in onActivityResult with request code 0 once that screen finishes.
        this.activity.startActivityForResult(new Intent(this.activity, SetBackupPinActivity.class), 0);
        this.dialog.dismiss();
    }
}
