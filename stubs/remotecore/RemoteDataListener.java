package remotecore;

// Stand-in for Firebase's database listener (Firebase is not served here): passes a node's value
// or the read failure to the app's callback.

import remoteconfig.ConfigError;
import remoteconfig.ConfigResponse;
import remoteconfig.RemoteConfigCallback;
import remotedb.DatabaseInstance;
import remotequery.Credentials;

public class RemoteDataListener {
    public final RemoteConfigCallback callback;
    public final Credentials query;

    public RemoteDataListener(DatabaseInstance repo, RemoteConfigCallback callback, Credentials query) {
        this.callback = callback;
        this.query = query;
    }

    public void onDataChange(Object value) {
        callback.onConfigLoaded(new ConfigResponse(value));
    }

    public void onCancelled(Exception e) {
        callback.onConfigFailed(new ConfigError(e));
    }
}
