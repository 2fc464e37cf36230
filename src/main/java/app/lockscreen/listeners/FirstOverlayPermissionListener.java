/*
 * Sends the user to the system screen where this app can be allowed to draw over other apps, then
 * dismisses the dialog that offered it.
 */
package app.lockscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

public class FirstOverlayPermissionListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final Dialog dialog;

    public FirstOverlayPermissionListener(FirstActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The "package:" URI points the settings screen at this app, and the result returns to
        // FirstActivity with request code 6.
        this.activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(this.activity.getPackageName()).toString())), 6);
        dialog.dismiss();
    }
}
