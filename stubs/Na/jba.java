package Na;

import callbacks.Callback;

/**
 * Stand-in for AdMob's shrunk ad listener wrapper, as the app's code calls it.
 */
public final class jba {
    public final Callback a;

    public jba(Callback callback) {
        a = callback;
    }
}
