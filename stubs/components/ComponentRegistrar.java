package components;

// Stand-in for Firebase's component registrar (Firebase is not served here).
public interface ComponentRegistrar {
    Object create(ComponentLookup c);
}
