/*
 * Applies the theme chosen on SelectVoiceThemeActivity. It maps the activity's pos to a background
 * name and stores it in both the activity's bundle and AppPrefsHelper preferences under "lockbg".
 * It then closes the dialog and finishes the activity.
 */
package app.lockscreen.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import prefs.AppPrefsHelper;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SelectVoiceThemeActivity;

public class SelectThemeApplyListener implements View.OnClickListener {
    public final SelectVoiceThemeActivity activity;
    public final Dialog dialog;

    public SelectThemeApplyListener(SelectVoiceThemeActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int i = this.activity.pos;
        // Positions 0 to 6 map to "bg1" to "bg7", and every other value yields "bg8": for example
        // pos 3 gives "bg4", while pos 7, pos 12 and pos -1 all give "bg8".
        this.activity.selectedBackground = i == 0 ? "bg1" : i == 1 ? "bg2" : i == 2 ? "bg3" : i == 3 ? "bg4" : i == 4 ? "bg5" : i == 5 ? "bg6" : i == 6 ? "bg7" : "bg8";
        this.activity.bundle.putString("str", this.activity.selectedBackground);
        SharedPreferences.Editor editor = AppPrefsHelper.getInstance(this.activity).preferences.edit();
        editor.putString("lockbg", this.activity.selectedBackground);
        // commit completes synchronously before the dialog and activity close, so the stored
        // "lockbg" already holds the new name when the screen goes away.
        editor.commit();
        this.dialog.dismiss();
        this.activity.finish();
    }
}
