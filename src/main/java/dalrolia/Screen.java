package dalrolia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.melvalor.android.MelvalorActivity;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * State information related to a single Activity/Screen.
 *
 * <p>All tracked screens are kept in {@link #screens}. Screens that are running are additionally
 * kept in {@link #runningScreens}, most recently running last.
 *
 * <p>Most calls happen on main thread.
 */
@SuppressWarnings("WeakerAccess")
class Screen extends ContextSession implements DispatchListener {
  private static final String TAG = "Screen";

  // -----------------------------------------------------------------------------------------------
  // State.
  // -----------------------------------------------------------------------------------------------

  private static final int INVISIBLE = 0;

  /** See {@link #isVisible()}. */
  private static final int VISIBLE = 1;

  /** See {@link #isRunning()}. */
  private static final int RUNNING = 2;

  /**
   * Bit flags for setState. NO_STOP skips stopSystemsAsNecessary, so that method can demote the
   * screen without re-entering itself. NO_COLLECTION_UPDATE is for callers already iterating
   * runningScreens.
   */
  private static final int CHANGESTATEFLAG_NO_STOP = 1;
  private static final int CHANGESTATEFLAG_NO_COLLECTION_UPDATE = 1 << 1;

  /**
   * Starts at -1 so the first screen's context id is "0".
   */
  private static final AtomicInteger screenIds = new AtomicInteger(-1);

  /**
   * Replaced as a whole by setIgnorableActivities, never changed in place.
   */
  private static Set<String> ignorableActivities = new HashSet<>();

  // -----------------------------------------------------------------------------------------------
  // Instance.
  // -----------------------------------------------------------------------------------------------

  /** The activity owned by the Screen, if still available. */
  private final WeakReference<Activity> activityRef;

  /**
   * State.
   *
   * @see #setState(int, int)
   */
  private volatile int state = 0;

  /**
   * Cancelled whenever the state changes.
   *
   * <p>See {@link #registerContextId()}.
   */
  private SafetyUtil.Timer dispatchTimer;

  /** This screen's entry in {@link #runningScreens}. */
  private final WeakReference<Screen> selfRef = new WeakReference<>(this);

  /**
   * Note that each "screen" corresponds directly to an android Activity.
   *
   * @see #getScreenForActivity2(Activity, boolean)
   */
  private static final List<Screen> screens = new LinkedList<>();

  // -----------------------------------------------------------------------------------------------
  // Global state.
  // -----------------------------------------------------------------------------------------------

  /** Ordered by when screens became running, most recent last. */
  private static final LinkedHashSet<WeakReference<Screen>> runningScreens =
      new LinkedHashSet<>();

  // -----------------------------------------------------------------------------------------------
  // Lifecycle-facing methods.
  // -----------------------------------------------------------------------------------------------

  /**
   * @see #getScreenForActivity2(Activity, boolean)
   */
  private Screen(final Activity activity) {
    super(Integer.toString(screenIds.incrementAndGet()));
    this.activityRef = new WeakReference<>(activity);

    if (activity != null) {
      Logger.log(4000, TAG, null, "[", this.contextId, "], Init, parent activity [",
          activity.toString(), "]");
    }
  }

  @Override
  void reset() {
    super.reset();
  }

  /**
   * @see #setState(int, int)
   * @see #RUNNING
   */
  public boolean isRunning() {
    return this.state == RUNNING;
  }

  private boolean isVisible() {
    // States are ordered INVISIBLE < VISIBLE < RUNNING, so a running screen also counts as
    // visible. setState relies on the same ordering to tell promotion from demotion.
    return this.state >= 1;
  }

  /**
   *
   * @param queueFlags {@link #CHANGESTATEFLAG_NO_STOP} and/or
   *                   {@link #CHANGESTATEFLAG_NO_COLLECTION_UPDATE}
   */
  private void setState(int newState, final int queueFlags) {
    SafetyUtil.assertOnMain();

    final int current = this.state;
    // Repeating the current state is a no-op and leaves any pending dispatch timer alive.
    if (current == newState) {
      return;
    }

    if (this.dispatchTimer != null) {
      this.dispatchTimer.cancel();
    }
    this.dispatchTimer = null;

    // Flags.
    final boolean noStop = ((queueFlags & CHANGESTATEFLAG_NO_STOP) != 0);
    final boolean noUpdate = ((queueFlags & CHANGESTATEFLAG_NO_COLLECTION_UPDATE) != 0);

    if (newState == RUNNING) {
      // A jump straight from INVISIBLE is logged but still allowed.
      if (current != VISIBLE) {
        Logger.log(2000, TAG, null, "[", this.contextId,
            "] Unexpected attempt to transition state from ", stateName(current),
            " to ", stateName(newState));
      }

      // Becoming running must add this screen to runningScreens, which the caller has forbidden.
      if (noUpdate) {
        Logger.log(2000, TAG, null, "[", this.contextId,
            "] Ignoring attempt to set running, cannot modify collection");
        return;
      }

      // This may demote older running screens to make room before this one is added.
      if (!enforceMaxScreens()) {
        // Screen stays in its current state.
        return;
      }
    }

    this.state = newState;
    logState();

    // Demotion. Removal is also attempted for VISIBLE to INVISIBLE, where the screen is normally
    // absent and nothing changes.
    if (this.state < current) {
      if (!noUpdate) {
        runningScreens.remove(this.selfRef);
      }

      if (!noStop) {
        stopSystemsAsNecessary();
      }

      // Dropping to INVISIBLE discards the tracker's handlers and held campaigns for this context.
      if (this.state == INVISIBLE) {
        Logger.log(3000, TAG, null, "[", this.contextId,
            "] Clearing all handlers and held campaigns, screen no longer visible");
        this.tracker.clearContext(this.contextId);
      }
    } else  {
      if (this.state == RUNNING) {
        // Move to the end of the collection, most recently running last.
        runningScreens.remove(this.selfRef);
        // LinkedHashSet.add keeps an existing element's position, so the entry is removed first to
        // move it.
        runningScreens.add(this.selfRef);
      }

      // Runs for promotion to VISIBLE as well as to RUNNING.
      startSystemsAsNecessary();
    }
  }

  /** Only for {@link #RUNNING} state. Returns true if Screen should be started. */
  private boolean enforceMaxScreens() {
    SafetyUtil.assertOnMain();

    // Defaults to 50 when unset.
    Integer maxScreensValue = store.getInt("maxScreens");
    if (maxScreensValue == null) {
      maxScreensValue = 50;
    }

    int currentMax = runningScreens.size();
    // "this" has not yet been added, so leave room for it.
    int needToRemove = currentMax - Math.max(0, maxScreensValue - 1);
    // Example: with a max of 50 and 50 running, 50 - 49 = 1 removal, the oldest entry. A max of 0
    // or less removes every running screen and then refuses this one below. Stale entries also use
    // up a removal, since continue still runs the decrement.
    if (needToRemove > 0) {
      Logger.log(2000, TAG, null, "Setting ", Integer.toString(needToRemove), "/",
          Integer.toString(runningScreens.size()), " screens to not running due to ",
          Integer.toString(maxScreensValue), " max screens");

      final Iterator<WeakReference<Screen>> iterator = runningScreens.iterator();
      for (; iterator.hasNext() && needToRemove > 0; needToRemove--) {
        final WeakReference<Screen> reference = iterator.next();
        if (reference == null) {
          iterator.remove();
          Logger.log(2000, TAG, null, "maxScreens found null element");
          continue;
        }

        final Screen screen = reference.get();
        if (screen == null) {
          iterator.remove();
          Logger.log(2000, TAG, null, "maxScreens found missing strong reference");
          continue;
        }

        // Removed here, so the state change must not modify the collection.
        iterator.remove();
        if (!screen.isRunning()) {
          SafetyUtil.assertFail(2000, "Screen ["
              + screen.contextId + "] Already not running", null, false);
        } else {
          // The iterator has already removed the entry. Letting setState remove it as well would
          // change runningScreens mid-loop, and the next iterator call would throw
          // ConcurrentModificationException.
          screen.setState(VISIBLE, CHANGESTATEFLAG_NO_COLLECTION_UPDATE);
        }
      }
    }

    if (maxScreensValue <= 0) {
      Logger.log(2000, TAG, null, "[", this.contextId,
          "] Ignoring attempt to set running, ", Integer.toString(maxScreensValue),
          " max screens");
      return false;
    }

    return true;
  }

  private void logState() {
    final Activity activity = this.activityRef.get();
    Logger.log(3000, TAG, null, "[", this.contextId, "] ", stateName(this.state), ", activity: [",
        (activity != null) ? activity.toString(): null, "]");
  }

  @Override
  protected void stopSystemsAsNecessary() {
    super.stopSystemsAsNecessary();

    // When inactive, the screen is forced invisible. NO_STOP keeps setState from calling back into
    // this method.
    if (configProvider.get().isInactive()) {
      setState(INVISIBLE, CHANGESTATEFLAG_NO_STOP);
    }
  }

  @Override
  protected boolean allowSetActive(boolean newActive) {
    // Activation needs both the base rule and a running screen. Deactivation is allowed if either
    // the base rule allows it or the screen is not running.
    if (newActive) {
      // Only allow activation if running.
      return super.allowSetActive(true) && isRunning();
    }

    return super.allowSetActive(false) || !isRunning();
  }

  @Override
  protected void registerContextId() {
    super.registerContextId();

    // The timer only matters for a screen not yet visible, and any later state change cancels it.
    if (!isVisible()) {
      if (this.dispatchTimer != null) {
        this.dispatchTimer.cancel();
      }

      final Double dispatchTimeout
          = this.store.doubleForKey("campaignDispatchTimeout");
      // The timeout is in seconds, and a missing or non-positive value disables it. Example: 2.5
      // gives a 2500 ms delay.
      if (dispatchTimeout == null || dispatchTimeout <= 0) {
        this.dispatchTimer = null;
      } else {
        // Clears held state if the screen has still not become visible after the timeout.
        this.dispatchTimer = new SafetyUtil.Timer(SafetyUtil.mainHandler, new SafetyUtil.SafeRunnable() {
          @Override
          public void runImpl() {
            SafetyUtil.assertOnMain();

            // setState may have cancelled and cleared the timer before this ran.
            if (Screen.this.dispatchTimer == null) {
              return;
            }
            Screen.this.dispatchTimer.cancel();
            Screen.this.dispatchTimer = null;

            if (isVisible()) {
              return;
            }

            Logger.log(2000, TAG, null, "[", Screen.this.contextId,
                "] Clearing all handlers and held campaigns, screen still not visible");
            Screen.this.tracker.clearContext(Screen.this.contextId);
          }
        });
        this.dispatchTimer.restartWithDelay((long)(dispatchTimeout * 1000));
      }
    }
  }

  // -----------------------------------------------------------------------------------------------
  // Lifecycle.
  // -----------------------------------------------------------------------------------------------

  /** On main. Starts systems for all screens. */
  static void resumeAll() {
    SafetyUtil.assertOnMain();

    for (final Screen screen : screens) {
      screen.startSystemsAsNecessary();
    }
  }

  /**
   * On main. Stops systems for all screens, and drops all screens when inactive.
   */
  static void flushPendingTime() {
    SafetyUtil.assertOnMain();

    for (final Screen screen : screens) {
      screen.stopSystemsAsNecessary();
    }

    final MelvalorManager manager = (MelvalorManager) DependencyManager.getMelvalor();
    // Screens are only dropped when inactive. Otherwise they stay tracked with their systems
    // stopped.
    if (manager.isInactive()) {
      screens.clear();
    }
  }

  /** On main. Resets all screens. */
  static void isContextChecksEnabled() {
    SafetyUtil.assertOnMain();

    for (final Screen screen : screens) {
      screen.reset();
    }
  }

  // -----------------------------------------------------------------------------------------------
  // Lifecycle callbacks.
  // -----------------------------------------------------------------------------------------------

  /**
   * For new/re-used activity lifecycle, on main thread.
   *
   * <p>Prior screens may or may not still be visible at this point.
   */
  static void onCreateActivity(Activity activity) {
    SafetyUtil.assertOnMain();

    final MelvalorManager manager = (MelvalorManager) DependencyManager.getMelvalor();
    if (manager.isInactive()) {
      return;
    }
    if (activity == null) {
      Logger.log(4000, TAG, null, "onCreateActivity, null");
      return;
    }

    // Drop any existing screen for this activity.
    final boolean update = true;
    // Re-creating a known activity replaces its screen. Setting the old one INVISIBLE clears its
    // held campaigns first.
    final Screen existingScreen = getScreenForActivity2(activity, !update);
    if (existingScreen != null) {
      Logger.log(2000, TAG, null, "onCreateActivity, removing existing screen [",
          existingScreen.contextId, "]");
      screens.remove(existingScreen);
      existingScreen.setState(INVISIBLE, 0);
    }

    // Ignorable activities get no screen, so their later lifecycle callbacks find nothing and do
    // nothing.
    if (isIgnorableActivity(activity)) {
      Logger.log(4000, TAG, null, "onCreateActivity, ignorable Activity: ", activity.toString());
      return;
    }

    final Screen screen = new Screen(activity);
    screens.add(screen);
  }

  static void onActivityStarted(Activity activity) {
    final boolean update = true;
    final Screen screen = getScreenForActivity2(activity, !update);
    if (screen != null) {
      screen.setState(VISIBLE, 0);
    }
  }

  static void onActivityResumed(Activity activity) {
    final boolean update = true;
    final Screen screen = getScreenForActivity2(activity, !update);
    if (screen != null) {
      screen.setState(RUNNING, 0);
      DependencyManager.getNetworkComponent().renderCurrent();
    }
  }

  /**
   * Only {@link Screen#setState(int, int) sets} state visible, and does not remove screen from
   * {@link #screens}.
   */
  static void onActivityPaused(Activity activity) {
    final boolean update = true;
    final Screen screen = getScreenForActivity2(activity, !update);
    if (screen != null) {
      screen.setState(VISIBLE, 0);
    }
  }

  static void onActivityStopped(Activity activity) {
    final boolean purge = true;
    // Only this callback passes true, so only a missing screen on stop is logged. The screen stays
    // in screens until it is destroyed or reaped.
    final Screen screen = getScreenForActivity2(activity, purge);
    if (screen != null) {
      screen.setState(INVISIBLE, 0);
    }
  }

  static void onActivityDestroyed(Activity activity) {
    final boolean update = true;
    final Screen screen = getScreenForActivity2(activity, !update);
    if (screen == null) {
      return;
    }

    Logger.log(4000, TAG, null, "onDestroyActivity, removing screen [",
        screen.contextId, "]");
    // Removed from screens before the state change. setState takes care of runningScreens.
    screens.remove(screen);

    // Also removed from runningScreens by setState().
    screen.setState(INVISIBLE, 0);
  }

  // -----------------------------------------------------------------------------------------------
  // Utility methods.
  // -----------------------------------------------------------------------------------------------

  /**
   * Looks up the {@link Screen} for an {@link Activity}, cleaning up screens whose activity is
   * gone. Returns null off the main thread, when inactive, or when no screen is found.
   *
   * @param activity      Running {@link Activity} to lookup
   *                      {@link Screen}.
   * @param cleanUpBroken {@code true} to log when no screen is found for the activity.
   */
  private static Screen getScreenForActivity2(Activity activity, boolean cleanUpBroken) {
    // Lifecycle callbacks without their own main-thread assertion rely on this check. Off the main
    // thread the lookup returns null without touching the lists.
    if (Looper.myLooper() != SafetyUtil.mainLooper) {
      SafetyUtil.assertFail(1000, "getScreenForActivity() called from non-main thread",
          null, true);
      return null;
    }

    final MelvalorManager manager = (MelvalorManager) DependencyManager.getMelvalor();
    if (manager.isInactive()) {
      return null;
    }

    // Iterate because WeakReference.
    final Iterator<Screen> iterator = screens.iterator();
    while (iterator.hasNext()) {
      final Screen screen = iterator.next();
      if (screen == null) {
        iterator.remove();
        Logger.log(2000, TAG, null, "getScreenForActivity(): cleanup found null reference");
        continue;
      }

      final Activity screenActivity = screen.activityRef.get();
      // Screens whose activity has been garbage-collected are reaped during any lookup, and set
      // INVISIBLE so their context is cleared.
      if (screenActivity == null) {
        Logger.log(2000, TAG, null, "forActivity: cleanup found screen [",
            screen.contextId, "] with missing activity");
        iterator.remove();
        screen.setState(INVISIBLE, 0);
        continue;
      }

      if (screenActivity.equals(activity)) {
        return screen;
      }
    }

    // A null activity matches nothing, but the loop above has still run its cleanup.
    if (activity == null) {
      Logger.log(2000, TAG, new NullPointerException(), "forActivity: activity null");
      return null;
    }

    if (cleanUpBroken) {
      Logger.log(2000, TAG, null,
          "forActivity: screen not found, called outside lifecycle or ignorable activity: ",
          activity.toString());
    }

    return null;
  }

  // -----------------------------------------------------------------------------------------------
  // "Melvalor.Java" API.
  // -----------------------------------------------------------------------------------------------

  /** Returns the activity of the most recently running screen that still has a window. */
  static Activity scheduleTimeout() {
    SafetyUtil.assertOnMain();

    // Iterate through collection in reverse order, for "on top" priority.
    final Iterator<WeakReference<Screen>> iterator = new LinkedList<>(runningScreens).descendingIterator();
    while (iterator.hasNext()) {
      final Screen screen = iterator.next().get();
      if (screen == null || !screen.isRunning()) {
        continue;
      }

      final Activity activity = screen.activityRef.get();
      if (activity == null) {
        continue;
      }

      // Only activities that still have a window qualify.
      final Window window = activity.getWindow();
      if (window == null) {
        continue;
      }

      return activity;
    }

    return null;
  }

  static void setIgnorableActivities(JSONArray classNames) {
    SafetyUtil.assertOnMain();

    // Null entries are skipped. A null or empty array clears the set.
    HashSet<String> activities = new HashSet<>();
    if (classNames != null && classNames.length() > 0) {
      for (int i = 0; i < classNames.length(); ++i) {
        String className = JSONUtil.arrayGetString(classNames, i);
        if (className != null) {
          activities.add(className);
        }
      }
    }

    ignorableActivities = activities;
  }

  /**
   * <p><b>On main thread always.</b>
   *
   * @see MelvalorActivity
   */
  static private boolean isIgnorableActivity(Activity activity) {
    SafetyUtil.assertOnMain();

    if (activity == null) {
      Logger.log(4000, TAG, null, "isIgnorableActivity: null");
      return true;
    }

    // Exact class match, so subclasses are not covered by this check. It comes before the testing
    // action, so this class is ignored even when launched with it.
    if (activity.getClass() == MelvalorActivity.class) {
      Logger.log(4000, TAG, null, "isIgnorableActivity: Melvalor Activity");
      return true;
    }

    // Allowed when launched with the testing action.
    final Intent launchIntent = activity.getIntent();
    // The testing action overrides the window checks and the configured class list.
    if (launchIntent != null && "MelvalorTesting".equals(launchIntent.getAction())) {
      return false;
    }

    if (activity.getWindow() == null) {
      Logger.log(4000, TAG, null, "isIgnorableActivity: has no window: ",
          activity.toString());
      return true;
    }
    // Window types above the sub-window range are system windows.
    if (activity.getWindow().getAttributes().type > WindowManager.LayoutParams.LAST_SUB_WINDOW) {
      Logger.log(4000, TAG, null, "isIgnorableActivity: has system window: ",
          activity.toString());
      return true;
    }

    // Matched on the fully qualified class name.
    if (ignorableActivities.contains(activity.getClass().getName())) {
      Logger.log(4000, TAG, null, "isIgnorableActivity: ignorable class: ",
          activity.getClass().getName());
      return true;
    }

    return false;
  }

  // -----------------------------------------------------------------------------------------------
  // Implementation utils.
  // -----------------------------------------------------------------------------------------------

  private static String stateName(int state) {
    switch (state) {
      case RUNNING:
        return "Running";
      case VISIBLE:
        return "Visible";
      case INVISIBLE:
        return "Invisible";
      default:
        // Unknown values log as an empty name.
        return "";
    }
  }
}
