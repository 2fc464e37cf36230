/*
 * Lets the user switch from the lock screen to the backup PIN. It removes the overlay layout from
 * the window manager, clears the reference, and opens SetBackupPinActivity for a result with the
 * "lock_screen" extra set to true.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.LockScreenAppActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetBackupPinActivity;

public class LockScreenBackupPinListener implements View.OnClickListener{
    public final LockScreenAppActivity activity;

    public LockScreenBackupPinListener(LockScreenAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.i("click", "num");
        this.activity.windowManager.removeView(this.activity.mLayout);
        // Setting mLayout to null marks the overlay as removed; the call-state listener checks for
        // null before removing it, and removeView on a view no longer attached throws.
        this.activity.mLayout = null;
        Intent loadPinActivity = new Intent(this.activity, SetBackupPinActivity.class);
        loadPinActivity.putExtra("lock_screen", true);
        this.activity.startActivityForResult(loadPinActivity, 0);
    }
}
