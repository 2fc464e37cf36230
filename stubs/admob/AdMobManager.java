package admob;

import android.content.Context;

/**
 * Stand-in for AdMob's initialisation: it only remembers the app id. Nothing is fetched.
 */
public final class AdMobManager {
    private static final AdMobManager instance = new AdMobManager();

    /** The app id it was initialised with; null before. */
    public String appId;

    public static AdMobManager getInstance() {
        return instance;
    }

    /** The app passes neither a listener nor options. */
    public void initialize(Context context, String appId, Object listener, Object options) {
        this.appId = appId;
    }
}
