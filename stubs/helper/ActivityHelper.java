package helper;

import android.app.Activity;

/**
 * Stand-in for an outside helper library whose code is not in this project: nothing in the app
 * tells more than its name, so setup leaves the activity as it is.
 */
public final class ActivityHelper {
    public static void setup(Activity activity) {
    }
}
