/*
 * A Callback whose onCallback ignores its integer argument and does nothing; the activity argument
 * is not stored.
 */
package app.lockscreen.listeners;

import callbacks.Callback;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

public class FirstEmptyCallback extends Callback {
    public FirstEmptyCallback(FirstActivity activity){

    }

    @Override
    public void onCallback(int i) {
    }

}
