/*
 * Declares three no-argument lifecycle hooks that every implementer must provide.
 */
package lifecycle;

/** Lifecycle callbacks. */
public interface LifecycleCallbacks {
  void onDestroy();

  void onPause();

  void onResume();
}
