/*
 * One method takes an event's origin, its name and its parameter bundle.
 */
package analytics;

import android.os.Bundle;

/** Receives analytics events. */
public interface AnalyticsEventSink {
  void logEvent(String origin, String name, Bundle params);
}
