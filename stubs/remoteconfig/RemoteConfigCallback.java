package remoteconfig;

// Stand-in for Firebase's value event callback (Firebase is not served here).
public interface RemoteConfigCallback {
    void onConfigLoaded(ConfigResponse configResponse);

    void onConfigFailed(ConfigError configError);
}
