package callbacks;

/**
 * Stand-in for AdMob's ad listener (shrunk name as the app's code calls it): an ad reports its
 * events to it as ints. Nothing is fetched.
 */
public abstract class Callback {
    public static final int LOADED = 0;
    public static final int CLOSED = 1;

    public abstract void onCallback(int event);
}
