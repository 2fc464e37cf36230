package Na;

import la.c_2;

/**
 * Stand-in for AdMob's shrunk native ad options wrapper, as the app's code calls it.
 */
public final class X_2 {
    public final c_2 a;

    public X_2(c_2 options) {
        a = options;
    }
}
