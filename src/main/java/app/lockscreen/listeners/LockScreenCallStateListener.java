package app.lockscreen.listeners;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.LockScreenAppActivity;

public class LockScreenCallStateListener extends PhoneStateListener {

    public final LockScreenAppActivity activity;

    public  LockScreenCallStateListener(LockScreenAppActivity activity){
        this.activity =activity;
    }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                // An incoming call finishes the lock activity and removes its overlay view; a lock
                // screen whose overlay is already gone is left alone. Other call states are ignored.
                case TelephonyManager.CALL_STATE_RINGING:
                    if (this.activity.mLayout == null) {
                        break;
                    }
                    this.activity.finish();

                    Log.i("tel", "call");
                    this.activity.windowManager.removeView(this.activity.mLayout);
                    // Clearing the field drops the reference to the removed view.
                    this.activity.mLayout = null;
                    break;
            }
        }
}
