package admob;

import android.content.Context;

/**
 * Stand-in for AdMob's ad size: an adaptive banner's size in dp, its height derived from the
 * width (15% of it, kept within 50..90).
 */
public final class AdSizeFactory {
    public final int width;
    public final int height;

    public AdSizeFactory(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSizeFactory create(Context context, int widthDp) {
        return new AdSizeFactory(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}
