package remoteconfig;

// Stand-in for Firebase's database error (Firebase is not served here).
public class ConfigError {
    public final Exception cause;

    public ConfigError(Exception cause) {
        this.cause = cause;
    }
}
