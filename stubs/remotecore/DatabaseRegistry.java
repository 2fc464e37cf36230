package remotecore;

// Stand-in for Firebase's registry of active database listeners (Firebase is not served here).

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public enum DatabaseRegistry {
    INSTANCE;

    public final List<RemoteDataListener> listeners = new CopyOnWriteArrayList<>();

    public void register(RemoteDataListener listener) {
        listeners.add(listener);
    }
}
