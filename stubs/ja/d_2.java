package ja;

import admob.AdRequest;

/**
 * Stand-in for AdMob's shrunk ad request and builder (a: the request it carries), as the app's
 * code calls them.
 */
public final class d_2 {
    public final AdRequest a;

    public d_2(AdRequest request) {
        a = request;
    }

    public static final class a_2 {
        public d_2 a() {
            return new d_2(new AdRequest.AdRequestBuilder().build());
        }
    }
}
