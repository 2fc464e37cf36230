package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import receiver.LockScreenReceiver;

/**
 * Keeps the lock screen receiver registered for screen off and on while the lock is active: the
 * platform delivers those broadcasts only to a registered receiver.
 */
public class MyService extends Service {
    public LockScreenReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        receiver = new LockScreenReceiver();
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
