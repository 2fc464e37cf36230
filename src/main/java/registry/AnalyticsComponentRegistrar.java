/*
 * Supplies a shared registrar whose create method takes the FirebaseApp, Context and EventBus from
 * the lookup and returns the process-wide AnalyticsService.
 */
package registry;

import android.content.Context;

import firebase.FirebaseApp;

import events.EventBus;

import components.ComponentLookup;
import components.ComponentRegistrar;

import analytics.AnalyticsService;

/** {@link ComponentRegistrar} that creates the {@link AnalyticsService} instance. */
public final class AnalyticsComponentRegistrar implements ComponentRegistrar {

  /** Singleton instance of {@link AnalyticsComponentRegistrar}. */
  public static final ComponentRegistrar instance = new AnalyticsComponentRegistrar();

  @Override
  public final Object create(ComponentLookup c) {
    // Repeated calls return the same object, because getInstance builds it only once.
    return AnalyticsService.getInstance(c.get(FirebaseApp.class), c.get(Context.class),
        c.get(EventBus.class));
  }
}
