package registry;

import android.os.Bundle;

import java.util.Set;
import java.util.regex.Pattern;

/** The analytics naming rules: which origins, events and parameters may be logged. */
public final class AnalyticsEventFilter {
  /** Events the analytics service collects by itself; the app may not log them. */
  public static final Set<String> excludedEvents = Set.of("ad_click", "ad_exposure",
      "ad_query", "ad_reward", "app_background", "app_exception", "app_remove", "app_update",
      "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
      "notification_foreground", "notification_open", "notification_receive", "os_update",
      "screen_view", "session_start", "user_engagement");
  /** Parameter names reserved for the service's own identifiers. */
  public static final Set<String> excludedParams = Set.of("cid", "dclid", "gclid",
      "session_id", "sid", "uid", "user_id");

  // a letter, then letters, digits or underscores; 40 characters at most
  private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");

  public static boolean isValidName(String name) {
    return name != null && NAME.matcher(name).matches();
  }

  private static boolean isPublicName(String name) {
    return isValidName(name) && !name.startsWith("firebase_") && !name.startsWith("google_")
        && !name.startsWith("ga_");
  }

  /** At most 25 parameters with public names; string values up to 100 characters. */
  public static boolean isValidEvent(String origin, String name, Bundle params) {
    if (!isPublicName(name) || params.size() > 25) {
      return false;
    }
    for (String key : params.keySet()) {
      Object value = params.get(key);
      if (!isPublicName(key) || value instanceof String && ((String) value).length() > 100) {
        return false;
      }
    }
    return true;
  }
}
