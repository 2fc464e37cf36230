package dependency;

import container.ComponentContainer;

import provider.ServiceProvider;

/** A {@link ServiceProvider} that holds a {@link ComponentContainer}. */
public final class ComponentDelegate implements ServiceProvider {
  public final ComponentContainer delegate;

  public ComponentDelegate(ComponentContainer delegate) {
    // Stored as given; null is not checked.
    this.delegate = delegate;
  }
}
