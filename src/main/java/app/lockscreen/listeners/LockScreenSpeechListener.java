/*
 * Starts speech recognition on the lock screen when the mic is clicked. It clears the status text,
 * starts the activity's SpeechRecognizer with its prepared intent, shows the "Speak password now"
 * prompt, and plays the frame_mic_animation on the mic image. Any failure is caught and printed.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.LockScreenAppActivity;

public class LockScreenSpeechListener implements  View.OnClickListener {
    public final LockScreenAppActivity activity;

    public LockScreenSpeechListener(LockScreenAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Queries the package manager for activities that handle the standard speech
            // recognition intent and logs how many were found; the same query is repeated for each
            // condition below.
            Log.e("+ Speeh Size", "" + this.activity.getApplicationContext().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size());
            // Both branches run the same steps, and a count is never negative, so listening starts
            // whether or not any handler was found; the count only changes what is logged.
            if (this.activity.getApplicationContext().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() > 0) {
                this.activity.statusText.setText("");
                // startListening runs before the prompt and animation are set, so an exception
                // from the recognizer leaves the status text empty and reaches the catch below.
                this.activity.mSpeechRecognizer.startListening(this.activity.mSpeechRecognizerIntent);
                this.activity.statusText.setText("Speak password now");
                this.activity.micImage.setBackgroundResource(R.drawable.frame_mic_animation);
                // The background is read back after setBackgroundResource so the cast gets the
                // AnimationDrawable built from frame_mic_animation; it is kept in the activity's
                // animation field.
                this.activity.animation = (AnimationDrawable) this.activity.micImage.getBackground();
                this.activity.animation.start();
            } else if (this.activity.getApplicationContext().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() == 0) {
                this.activity.statusText.setText("");
                this.activity.mSpeechRecognizer.startListening(this.activity.mSpeechRecognizerIntent);
                this.activity.statusText.setText("Speak password now");
                this.activity.micImage.setBackgroundResource(R.drawable.frame_mic_animation);
                this.activity.animation = (AnimationDrawable) this.activity.micImage.getBackground();
                this.activity.animation.start();
            }
        } catch (Exception e) {
            // Any exception, including a ClassCastException if the background is not an
            // AnimationDrawable, is only printed, so the screen stays in whatever state it had
            // reached.
            e.printStackTrace();
        }
    }
}
