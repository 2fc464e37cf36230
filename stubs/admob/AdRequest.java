package admob;

/**
 * Stand-in for AdMob's ad request and its builder. Nothing is fetched, so a request carries
 * nothing.
 */
public final class AdRequest {
    public static final class AdRequestBuilder {
        /** A real network serves test ads to these; the stand-in serves every device alike. */
        public AdRequestBuilder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
