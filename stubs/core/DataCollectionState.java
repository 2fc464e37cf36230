package core;

// Stand-in for Firebase's data-collection event payload (Firebase is not served here).
public class DataCollectionState {
    public final boolean enabled;

    public DataCollectionState(boolean enabled) {
        this.enabled = enabled;
    }
}
