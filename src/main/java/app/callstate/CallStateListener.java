package app.callstate;

import android.telephony.PhoneStateListener;

import receiver.LockScreenReceiver;

public class CallStateListener extends PhoneStateListener {
    /**
     * The receiver is not kept; the listener only writes the static flag.
     */
    public CallStateListener(LockScreenReceiver lockScreenReceiver) {
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // 0 clears screenLocked, 1 and 2 set it, and any other value leaves it as it was.
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    LockScreenReceiver.screenLocked = true;
                    return;
                }
                return;
            }
            LockScreenReceiver.screenLocked = true;
            return;
        }
        LockScreenReceiver.screenLocked = false;
    }
}
