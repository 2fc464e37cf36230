package remotecore;

// Stand-in for Firebase's default database settings (Firebase is not served here).
public enum DefaultSettings {
    DEFAULT
}
