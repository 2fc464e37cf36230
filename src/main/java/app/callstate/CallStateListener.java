/*
 * Keeps the static LockScreenReceiver.inCall flag in step with telephony call-state callbacks, so
 * other code can read it without holding this listener; the receiver passed to the constructor is
 * not stored, so all state goes through that static field.
 */
package app.callstate;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import receiver.LockScreenReceiver;

public class CallStateListener extends PhoneStateListener {
    public CallStateListener(LockScreenReceiver lockScreenReceiver) {
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // The superclass call runs first; the flag update below does not depend on what it does.
        super.onCallStateChanged(state, phoneNumber);
        // Idle clears inCall, ringing and off-hook set it, and any other value leaves it as it
        // was.
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            if (state != TelephonyManager.CALL_STATE_RINGING) {
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    LockScreenReceiver.inCall = true;
                    return;
                }
                return;
            }
            LockScreenReceiver.inCall = true;
            return;
        }
        LockScreenReceiver.inCall = false;
    }
}
