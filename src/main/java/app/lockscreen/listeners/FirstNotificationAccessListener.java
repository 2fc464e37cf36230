/*
 * On click, looks for this app's package name among the enabled notification listeners. If the
 * name is absent, it opens the system notification-listener settings screen; the dialog is
 * dismissed either way.
 */
package app.lockscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

public class FirstNotificationAccessListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final Dialog dialog;

    public FirstNotificationAccessListener(FirstActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The setting is absent until some notification listener has been enabled
        String enabledListeners = Settings.Secure.getString(this.activity.getContentResolver(), "enabled_notification_listeners");
        // A null setting counts the same as a missing package. The test is a plain substring match
        // of the package name against the stored listener list.
        if (enabledListeners == null || !enabledListeners.contains(this.activity.getApplicationContext().getPackageName())) {
            this.activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
        this.dialog.dismiss();
    }
}
