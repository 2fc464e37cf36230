/*
 * Lazily creates one shared wrapper over a private preferences file; the first caller's context
 * only supplies the application context, so any screen may call getInstance.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences (lockbg, backup_code), shared by every screen.
 */
public class AppPrefsHelper {
    public static AppPrefsHelper instance;
    public final SharedPreferences preferences;

    public AppPrefsHelper(Context context) {
        // The application context keeps the singleton from holding an activity.
        preferences = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized AppPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefsHelper(context);
        }
        return instance;
    }
}
