package Na;

import la.j_2;

/**
 * Stand-in for AdMob's shrunk native ad load listener wrapper, as the app's code calls it.
 */
public final class mb_2 {
    public final j_2.LoadListener a;

    public mb_2(j_2.LoadListener listener) {
        a = listener;
    }
}
