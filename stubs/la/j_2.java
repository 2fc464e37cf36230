package la;

/**
 * Stand-in for AdMob's loaded native ad (shrunk name as the app's code calls it): its assets,
 * the call that records it as shown, and release.
 */
public abstract class j_2 {
    public interface LoadListener {
        void onLoaded(j_2 ad);
    }

    public abstract String b(); // advertiser

    public abstract String c(); // body

    public abstract String d(); // call to action

    public abstract String e(); // headline

    public abstract String f(); // price

    public abstract Double g(); // star rating

    public abstract String h(); // store

    public abstract void i(); // records that the ad was shown

    public abstract void release();
}
