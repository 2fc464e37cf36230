package components;

// Stand-in for Firebase's component container interface (Firebase is not served here).
public interface ComponentLookup {
    <T> T get(Class<T> type);
}
