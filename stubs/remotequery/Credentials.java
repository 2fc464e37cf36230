package remotequery;

// Stand-in for Firebase's query spec (Firebase is not served here): the node's path and key.
public class Credentials {
    public final String path;
    public final String key;

    public Credentials(String path, String key) {
        this.path = path;
        this.key = key;
    }
}
