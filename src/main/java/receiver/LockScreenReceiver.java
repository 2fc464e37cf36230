package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.callstate.CallStateListener;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.LockScreenAppActivity;

public class LockScreenReceiver extends BroadcastReceiver {
    /**
     * Static because the system creates a fresh receiver for each broadcast, so only static state
     * carries over between calls.
     */
    public static boolean inCall = false;//a call is ringing or under way
    /** One call-state listener for all broadcasts; listening with it again replaces its registration. */
    public static CallStateListener callStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("ser", "brodcast on recive");
        //listen for call state changes
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (callStateListener == null) {
            callStateListener = new CallStateListener(LockScreenReceiver.this);
        }
        telephony.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Starting the lock activity on screen-off means it is already showing when the screen
        // turns back on; during a call, inCall stops the launch.
        if (!LockScreenReceiver.inCall && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Intent in = new Intent(context, LockScreenAppActivity.class);
            // A receiver's Context is not an Activity, and startActivity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        } else if (!LockScreenReceiver.inCall && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            Intent in = new Intent(context, LockScreenAppActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Intent in = new Intent(context, LockScreenAppActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        }
    }

}
