/*
 * Handles every key of the backup PIN keypad, each identified by an integer tag. Tags 1 to 9 are
 * digits, 11 adds "0", 10 deletes or cancels, and 12 submits or deletes depending on isUnlockMode.
 * The digits live in the activity's enteredPin, written through setEnteredPin and shown in
 * pinInput after each key. In unlock mode the PIN is submitted once its length equals savedPin's
 * length.
 */
package app.lockscreen.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetBackupPinActivity;

public class SetBackupPinKeypadListener implements View.OnClickListener {
    public final SetBackupPinActivity activity;

    public SetBackupPinKeypadListener(SetBackupPinActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every key needs a tag that parses as an integer; a missing tag throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        int clickNumber = Integer.parseInt(view.getTag().toString());
        switch (clickNumber) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
                // Input is capped at 9 characters: with 9 already entered, 9 > 8 is true, so the
                // key is refused and pinInput plays a fade-in animation instead.
                if (this.activity.enteredPin.length() > 8) {
                    this.activity.pinInput.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), android.R.anim.fade_in));
                    return;
                }
                StringBuilder sb;
                // Tag 11 appends "0" while tags 1 to 9 append their own value; for example tag 7
                // turns "12" into "127".
                if (clickNumber == 11) {
                    sb = new StringBuilder(String.valueOf(this.activity.enteredPin));
                    sb.append("0");
                    SetBackupPinActivity.setEnteredPin(this.activity, sb.toString());
                } else {
                    sb = new StringBuilder(String.valueOf(this.activity.enteredPin));
                    sb.append(clickNumber);
                    SetBackupPinActivity.setEnteredPin(this.activity, sb.toString());
                }
                break;
            case 10:
                // In setup mode tag 10 removes the last character and does nothing on empty input;
                // in unlock mode it finishes the activity without checking anything.
                if (!this.activity.isUnlockMode) {
                    if (this.activity.enteredPin.length() > 0) {
                        SetBackupPinActivity.setEnteredPin(this.activity, this.activity.enteredPin.substring(0, this.activity.enteredPin.length() - 1));
                    }
                    break;
                }
                this.activity.finish();
                break;
            case 12:
                if (!this.activity.isUnlockMode) {
                    // In setup mode, input of 4 or more characters is passed to submitPin. Shorter
                    // input is cleared, the backup_pin_message is shown with a toast, and the
                    // button is labelled "Next" again.
                    if (this.activity.enteredPin.length() > 3) {
                        ((Button) view).setText("Ok");
                        if (this.activity.enteredPin.length() > 9) {
                            this.activity.pinInput.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), android.R.anim.fade_in));
                            return;
                        } else if (this.activity.submitPin()) {
                            break;
                        }
                        ((Button) view).setText("Next");
                        break;
                    } else {
                        SetBackupPinActivity.setEnteredPin(this.activity, "");
                        this.activity.pinInput.setText(this.activity.enteredPin);
                        if (!this.activity.isUnlockMode) {
                            this.activity.messageText.setText(this.activity.getString(R.string.backup_pin_message));
                            Toast.makeText(this.activity, this.activity.getString(R.string.next_button_toast_message), Toast.LENGTH_SHORT).show();
                        }
                        ((Button) view).setText("Next");
                        break;
                    }
                }
                // In unlock mode tag 12 works as delete, removing the last character when there is
                // one.
                if (this.activity.enteredPin.length() > 0) {
                    SetBackupPinActivity.setEnteredPin(this.activity, this.activity.enteredPin.substring(0, this.activity.enteredPin.length() - 1));
                    break;
                }
                break;
            // Unknown tags change nothing, but they still reach the echo to pinInput and the
            // unlock-mode check below.
            default:
                break;
        }
        this.activity.pinInput.setText(this.activity.enteredPin);
        // Only the lengths are compared: with a 4-character savedPin, any fourth key press calls
        // submitPin whatever the digits are, and so does any later delete that brings the length
        // back to 4.
        if (this.activity.isUnlockMode && this.activity.savedPin.length() == this.activity.enteredPin.length()) {
            this.activity.submitPin();
        }
    }
}
