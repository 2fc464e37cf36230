package lifecycle;

/**
 * Adds no members; it only marks a subtype of LifecycleBase.
 */
public interface LifecycleComponent extends LifecycleBase {}
