/*
 * Plain data holder that Gson fills from the remote configuration; it has only getters, so values
 * change only by building a new instance.
 */
package config;

/** The remote ad settings of the "user" node; moreapps is empty until they arrive. */
public class AdConfig {
    /**
     * Unset string fields stay null; a fresh AdConfig, which the tests reset to, has every id null
     * and both flags 0.
     */
    private String fbInter;
    private String moreapps = "";
    /**
     * isAdmobEnable and isfbEnable are ints: the tests set 1 to turn a network's ads on and 0 to
     * turn them off.
     */
    private int isAdmobEnable;
    private String adMobInter;
    private String adMobNative;
    private String adMobBanner;
    private int isfbEnable;
    private String fbBanner;
    private String fbNativeBanner;
    private String adMobAppID;
    private String fbNative;

    public String getFbInter() {
        return fbInter;
    }

    public String getMoreapps() {
        return moreapps;
    }

    public int getIsAdmobEnable() {
        return isAdmobEnable;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getAdMobAppID() {
        return adMobAppID;
    }

    public String getFbNative() {
        return fbNative;
    }
}
