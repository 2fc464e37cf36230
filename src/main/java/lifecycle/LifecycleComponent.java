package lifecycle;

/**
 * Adds no members; it only marks a subtype of LifecycleCallbacks.
 */
public interface LifecycleComponent extends LifecycleCallbacks {}
