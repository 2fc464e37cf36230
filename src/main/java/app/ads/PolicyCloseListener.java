/*
 * Click handler that closes the policy screen: any click on the view it is attached to finishes
 * the activity given at construction.
 */
package app.ads;

import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.PolicyActivity;

public class PolicyCloseListener implements View.OnClickListener {
    public final PolicyActivity activity;

    public PolicyCloseListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
