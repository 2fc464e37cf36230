package remotedb;

// Stand-in for Firebase's missing-app exception (Firebase is not served here).
public class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }
}
