package remotedb;

// Stand-in for Firebase's database reference (Firebase is not served here).
public class DatabaseReference {
    public final DatabaseInstance repo;
    public final String path;
    public final String key;

    public DatabaseReference(DatabaseInstance repo, String path, String key) {
        this.repo = repo;
        this.path = path;
        this.key = key;
    }
}
