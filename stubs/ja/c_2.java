package ja;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import Na.Nba;
import Na.db_2;
import callbacks.Callback;

/**
 * Stand-in for AdMob's shrunk native ad loader, as the app's code calls it. A load completes
 * later on the main looper with a plain ad made from the unit id; nothing is fetched.
 */
public final class c_2 {
    public final Nba builder;

    public c_2(Context context, Nba builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            builder.loadListener.a.onLoaded(new db_2(builder.unitId));
            builder.adListener.a.onCallback(Callback.LOADED);
        });
    }
}
