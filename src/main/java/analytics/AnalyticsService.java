/*
 * Lazily creates one process-wide event sink backed by AppMeasurement and filters events before
 * they reach it. getInstance checks its arguments, then builds the instance under double-checked
 * locking on the class. For the default app it also subscribes to data-collection changes and
 * seeds the options with the stored flag.
 */
package analytics;

import common.Preconditions;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.Iterator;

import core.DataCollectionState;
import firebase.FirebaseApp;

import events.EventBus;

import registry.AnalyticsEventFilter;

import components.EventRegistrar;

/** Logs analytics events through {@link AppMeasurement}. */
public class AnalyticsService implements AnalyticsEventSink {
  // Use volatile + double-check idiom for thread-safe lazy initialization.
  public static volatile AnalyticsEventSink instance;
  public final AppMeasurement analytics;

  public AnalyticsService(AppMeasurement analytics) {
    Preconditions.checkNonNull(analytics);
    this.analytics = analytics;
  }

  public static AnalyticsEventSink getInstance(
      FirebaseApp app, Context appContext, EventBus eventBus) {
    Preconditions.checkNonNull(app);
    Preconditions.checkNonNull(appContext);
    Preconditions.checkNonNull(eventBus);
    // Also checks the application context, not just the context passed in.
    Preconditions.checkNonNull(appContext.getApplicationContext());

    if (instance == null) {
      synchronized (AnalyticsService.class) {
        if (instance == null) {
          // initialize Analytics service
          Bundle options = new Bundle(1);
          // Only the default app gets the data-collection subscription and flag; any other app
          // passes an empty Bundle.
          if (app.isDefaultApp()) {

            // keep the data collection flag of AppMeasurement in sync with later changes
            ((EventRegistrar) eventBus).subscribe(
                DataCollectionState.class,
                Runnable::run,
                event -> {
                  boolean enabled = ((DataCollectionState) event.payload).enabled;
                  // Takes the same class lock as creation, so a change waits while the instance is
                  // being built.
                  synchronized (AnalyticsService.class) {
                    ((AnalyticsService) instance).analytics.a(enabled);
                  }
                });

            app.start();
            options.putBoolean(
                "dataCollectionDefaultEnabled",
                app.dataCollectionStorage.get().enabled.get());
          }

          // Writing the volatile field last publishes the fully built service, so later callers
          // return it without locking.
          instance = new AnalyticsService(AppMeasurement.a(appContext, options));
        }
      }
    }
    return instance;
  }

  @Override
  public void logEvent(
      String origin,
      String name,
      Bundle params) {
    // A null Bundle becomes an empty one, so the key scan and validation below always get a
    // Bundle.
    if (params == null) {
      params = new Bundle();
    }
    if (!AnalyticsEventFilter.isValidName(origin)) {
      return;
    }

    // skip excluded events and events that carry an excluded parameter
    if (AnalyticsEventFilter.excludedEvents.contains(name)) {
      return;
    }
    // A single excluded key drops the whole event, whatever the other parameters are.
    Iterator<String> keys = AnalyticsEventFilter.excludedParams.iterator();
    while (keys.hasNext()) {
      if (params.containsKey(keys.next())) {
        return;
      }
    }
    if (!AnalyticsEventFilter.isValidEvent(origin, name, params)) {
      return;
    }
    analytics.logEventInternal(origin, name, params);
  }
}
