package dependency;

import components.ComponentLookup;

import provider.ServiceProvider;

/** A {@link ServiceProvider} that holds a {@link ComponentLookup}. */
public final class ComponentDelegate implements ServiceProvider {
  public final ComponentLookup delegate;

  public ComponentDelegate(ComponentLookup delegate) {
    // Stored as given; null is not checked.
    this.delegate = delegate;
  }
}
