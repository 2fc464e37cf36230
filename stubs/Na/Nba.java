package Na;

import android.os.RemoteException;

/**
 * Stand-in for AdMob's shrunk native ad loader builder, as the app's code calls it. Its steps
 * throw RemoteException like the remote calls they stand for; the stand-in's never fail.
 */
public final class Nba {
    public final String unitId;
    public mb_2 loadListener;
    public jba adListener;

    public Nba(String unitId) {
        this.unitId = unitId;
    }

    public void a(mb_2 listener) throws RemoteException {
        loadListener = listener;
    }

    /** The stand-in's ads have no video, so the options change nothing. */
    public void a(X_2 options) throws RemoteException {
    }

    public void a(jba listener) throws RemoteException {
        adListener = listener;
    }

    public Nba ba() throws RemoteException {
        return this;
    }
}
