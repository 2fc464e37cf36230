package Na;

import android.content.Context;

/**
 * Stand-in for AdMob's shrunk client registry (as the app's code calls it): hands out native ad
 * loader builders. Nothing is fetched.
 */
public final class Gba {
    public static final Gba a = new Gba();
    public final a_2 c = new a_2();

    public static final class a_2 {
        public Nba a(Context context, String unitId, he adapterCreator) {
            return new Nba(unitId);
        }
    }
}
