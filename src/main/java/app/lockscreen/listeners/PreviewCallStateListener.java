/*
 * Finishes PreviewActivity when the phone reports that a call is ringing; the idle and off-hook
 * states match no case and do nothing. Unlike the lock screen handler, there is no overlay view to
 * remove here.
 */
package app.lockscreen.listeners;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.PreviewActivity;

public class PreviewCallStateListener extends PhoneStateListener {

    public final PreviewActivity activity;

    public PreviewCallStateListener(PreviewActivity activity){
        this.activity =activity;
    }

    @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    this.activity.finish();

                    break;
            }
        }
}
