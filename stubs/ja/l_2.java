package ja;

/**
 * Stand-in for AdMob's shrunk video options (a: start muted) and builder, as the app's code
 * calls them. The stand-in's ads have no video.
 */
public final class l_2 {
    public final boolean a;

    public l_2(a_2 builder, Object unused) {
        a = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}
