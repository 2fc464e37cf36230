package remotedb;

// Stand-in for Firebase's value listener registration (Firebase is not served here): the node to
// read and the listener that gets its value.

import remotecore.RemoteDataListener;

public class ValueEventListener {
    public final DatabaseReference reference;
    public final RemoteDataListener listener;

    public ValueEventListener(DatabaseReference reference, RemoteDataListener listener) {
        this.reference = reference;
        this.listener = listener;
    }
}
