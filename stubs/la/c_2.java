package la;

import ja.l_2;

/**
 * Stand-in for AdMob's shrunk native ad options (e: video options) and builder, as the app's
 * code calls them.
 */
public final class c_2 {
    public final l_2 e;

    public c_2(a_2 builder) {
        e = builder.e;
    }

    public static final class a_2 {
        public l_2 e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
