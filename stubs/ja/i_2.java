package ja;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.AdRequest;
import callbacks.Callback;

/**
 * Stand-in for AdMob's shrunk interstitial, as the app's code calls it. A load completes later on
 * the main looper; showing counts as shown and then closed. Nothing is fetched or drawn.
 */
public final class i_2 {
    public final a_2 a = new a_2();

    public i_2(Context context) {
    }

    public void a(String unitId) {
        a.unitId = unitId;
    }

    public void a(Callback listener) {
        a.listener = listener;
    }

    public static final class a_2 {
        String unitId;
        Callback listener;
        /** The loaded ad's unit id; null while none is loaded. */
        public String ad;

        public void a(AdRequest request) {
            post(() -> {
                ad = unitId;
                listener.onCallback(Callback.LOADED);
            });
        }

        public boolean b() {
            return ad != null;
        }

        public void c() {
            ad = null;
            post(() -> listener.onCallback(Callback.CLOSED));
        }

        private static void post(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
