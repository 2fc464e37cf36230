package aa;

import android.util.Log;

/**
 * Stand-in for AdMob's shrunk checks and logging helper, as the app's code calls it.
 */
public final class Q_2 {
    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
