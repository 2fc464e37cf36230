/*
 * Button handler built with the dashboard and a dialog; clicking closes that dialog, and
 * dismissing one already gone has no further effect.
 */
package listener;

import android.app.Dialog;
import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

/**
 * Only dismisses the dialog. The activity argument is not kept.
 */
public class FirstPermissionDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public  FirstPermissionDismissListener(FirstActivity activity,Dialog dialog){
        this.dialog =dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
