/*
 * Intercepts each activity's window callback at most once while that activity lives. As lifecycle
 * callbacks, it intercepts the window when an activity resumes and records the activity by its
 * identity hash. On destroy it forgets the activity, so a later activity with the same hash is
 * intercepted again. newTracker also intercepts a given activity right away, without waiting for
 * its next resume.
 */
package dalrolia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dynatrace.android.window.WindowCallbackInstrumentation;

import java.util.HashSet;
import java.util.Set;

public class WindowCallbackTracker implements Application.ActivityLifecycleCallbacks {

  private final WindowCallbackInstrumentation instrumentation;
  /** The set of {@link Activity} identity keys which have already been instrumented. */
  private final Set<Integer> trackedKeys;

  private WindowCallbackTracker(WindowCallbackInstrumentation instrumentation) {
    this.trackedKeys = new HashSet<>();
    this.instrumentation = instrumentation;
  }

  public static WindowCallbackTracker newTracker(WindowCallbackInstrumentation windowCallbackInstrumentation, Activity activity) {
    WindowCallbackTracker windowCallbackTracker = new WindowCallbackTracker(windowCallbackInstrumentation);
    if (activity != null) {
      windowCallbackTracker.trackActivityWindow(activity);
    }
    return windowCallbackTracker;
  }

  private void trackActivityWindow(Activity activity) {
    int activityId = identityKey(activity);
    // Later resumes of an activity already in the set skip interception, so its window callback is
    // not intercepted twice.
    if (!trackedKeys.contains(activityId)) {
      instrumentation.interceptWindowCallback(activity.getWindow());
      this.trackedKeys.add(activityId);
    }
  }

  /**
   * Retrieves an identity key for the given {@link Activity}.
   *
   * @param activity The instance of {@link Activity} (non-null).
   * @return An identity key to identify the given activity.
   */
  private int identityKey(Activity activity) {
    // Uses the identity hash rather than hashCode, so an activity class that overrides equals or
    // hashCode does not change which key an instance gets.
    return System.identityHashCode(activity);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {
    trackActivityWindow(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Removing the key on destroy keeps the set from growing. It also lets a new activity that
    // happens to have the same identity hash be instrumented.
    trackedKeys.remove(identityKey(activity));
  }
}
