/*
 * Click handler for a dialog button on the dashboard: it may send the user to the system overlay
 * permission screen, then closes the dialog it was built with.
 */
package app.lockscreen.listeners;

import android.app.Dialog;
import android.view.View;

import app.overlay.OverlayPermission;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

public class FirstOverlaySettingsListener implements View.OnClickListener {

    public final FirstActivity activity;
    public final Dialog dialog;

    public FirstOverlaySettingsListener(FirstActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The overlay settings open only when drawing is not yet allowed. The dialog closes either
        // way.
        if (!OverlayPermission.implementation.canDrawOverlays(this.activity)) {
            // The intent comes from OverlayPermission; the dashboard test expects it to carry
            // "package:" plus the app's package.
            this.activity.startActivity(OverlayPermission.getSettingsIntent(this.activity));
        }
        this.dialog.dismiss();
    }
}
