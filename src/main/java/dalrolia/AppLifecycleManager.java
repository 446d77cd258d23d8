package dalrolia;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.ref.WeakReference;

/**
 * Keeps track of whether the app is in the foreground or background.
 * Provides callbacks upon state changes, see {@link AppStateListener}.
 */
public class AppLifecycleManager
    implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  private static final String TAG = "AppLifecycleManager";

  /**
   * Notified when the app state changes.
   */
  volatile WeakReference<AppStateListener> listener;

  /**
   * Run whenever the app state changes.
   */
  private volatile WeakReference<Runnable> pendingCallback;
  /**
   * Starts as background; it changes only through activity callbacks and background confirmation.
   */
  private volatile String appStateName = "background";

  private Application application;
  private ConfigStore remoteConfig;
  private DependencyManager.DependencyProvider<InAppMessageManager> stateMonitorProvider;

  /**
   * Drops the listener, which must be set again, and reloads config. Lifecycle callbacks move only
   * when the application instance changes.
   */
  void refreshDependencies() {
    listener = null;
    Application lastApplication = application;
    application = DependencyManager.getApplication();
    remoteConfig = DependencyManager.getUserComponent();
    stateMonitorProvider = new DependencyManager.DependencyProvider<InAppMessageManager>() {
        @Override protected InAppMessageManager provideOnce() {
            return DependencyManager.getNetworkComponent();
        }
    };
    readConfig();

    if (lastApplication != application) {
      if (lastApplication != null) {
        // A changed application is unexpected; the old activity callbacks are removed so the
        // counts follow one application.
        SafetyUtil.assertFail(Integer.MAX_VALUE, "Application changed", null, false);
        lastApplication.unregisterActivityLifecycleCallbacks(this);
      }
      if (application != null) {
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
      }
    }
  }

  /** Number of milliseconds to wait for delayed background check. */
  private long backgroundDelayMs;
  /** Whether memory trim callbacks are used to confirm the background state. */
  private boolean trimEnabled;
  /** Delayed task to correctly determine active state. */
  private SafetyUtil.WeakSafeRunnable delayedCheck;
  /** Whether a trim has been requested. */
  private boolean trimRequested;
  /** Whether background state is confirmed. */
  private boolean confirmedBackground;
  /** Whether any activities are changing configuration, if so ignore background state. */
  private boolean changingConfig;
  /** Activities in create/destroy. */
  private int createdCount;
  /** Activities in start/stop. */
  private int startedCount;
  /** Activities in resume/pause. */
  private int resumedCount;

  public AppLifecycleManager() {
    refreshDependencies();
  }

  // Refresh background state threshold and trim mode from config
  void readConfig() {
    if (remoteConfig == null) {
      return;
    }

    Number number =
        remoteConfig.getValue(Number.class, "appStateThreshold", false);
    // The config value is in seconds: 0.5 gives 500 ms. Without a value the delay is 300 ms.
    backgroundDelayMs = number == null ? 300L : (long) (number.doubleValue() * 1000);
    Boolean trim =
        remoteConfig.getValue(Boolean.class, "appStateUseTrim", false);
    // Trim confirmation stays on unless the config explicitly says false.
    trimEnabled = trim == null ? true : trim;
  }

  /** Returns the current state of the app. */
  /*internal*/ String getAppState() {
    return appStateName;
  }

  /**
   * Calculate and fire {@link AppStateListener#onAppStateChange(String, String)}
   * and {@link #pendingCallback} if state changes.
   */
  private void updateAppState() {
    // Counters and flags are not synchronized, so the state is only computed on the main thread.
    SafetyUtil.assertOnMain();
    String name;
    // Active means something is resumed. Inactive means something is started, or nothing is but
    // background is not yet confirmed. Background means nothing is started and background is
    // confirmed.
    if (resumedCount > 0) {
      name = "active";
    } else if (startedCount > 0 || ! confirmedBackground) {
      name = "inactive";
    } else {
      name = "background";
    }

    // The listener and the pending callback fire only on a real change, after appStateName holds
    // the new value; they receive the new and the old name.
    if (! name.equals(appStateName)) {
      String oldName = appStateName;
      appStateName = name;

      Logger.log(4000, TAG, null, "App state ", name);

      if (listener != null) {
        AppStateListener listener = this.listener.get();
        if (listener != null) {
          listener.onAppStateChange(name, oldName);
        }
      }
      if (pendingCallback != null) {
        Runnable runnable = pendingCallback.get();
        if (runnable != null) {
          runnable.run();
        }
      }
    }
  }

  private void confirmBackground(String reason) {
    // Cancel any scheduled delayed checks
    cancelDelayedCheck();

    if (confirmedBackground) {
      return;
    }
    // Only confirm if UI is hidden.
    if (startedCount != 0) {
      Logger.log(2000, TAG, null, "Could not confirm bg, count != 0, source: ", reason);
      return;
    }
    confirmedBackground = true;
    Logger.log(4000, TAG, null, "Confirm bg, source: ", reason);
    updateAppState();
  }

  private void cancelDelayedCheck() {
    SafetyUtil.mainHandler.removeCallbacks(delayedCheck);
    delayedCheck = null;
  }

  private final SafetyUtil.SafeRunnable timerCheck = new SafetyUtil.SafeRunnable() {
    @Override
    public void runImpl() {
      confirmBackground("timer");
    }
  };

  private void scheduleBackgroundCheck() {
    // Replaces any earlier check, so only the latest stop starts the wait. A zero or negative
    // delay confirms synchronously.
    SafetyUtil.mainHandler.removeCallbacks(delayedCheck);
    if (backgroundDelayMs <= 0) {
      timerCheck.run();
    } else {
      // The wrapper is kept in delayedCheck so that cancelDelayedCheck can remove it from the
      // handler.
      delayedCheck = new SafetyUtil.WeakSafeRunnable(timerCheck);
      SafetyUtil.runAfterDelay(backgroundDelayMs, SafetyUtil.mainHandler, delayedCheck);
    }
  }

  /** Logs the created/started/resumed activity counts. */
  private void logActivityCounts() {
    Logger.log(4000, TAG, null,
        "Activities: ",
            Integer.toString(createdCount), "/",
            Integer.toString(startedCount), "/",
            Integer.toString(resumedCount));
  }

  private void reportClickthrough(Intent intent) {
    DependencyManager.getGlobalComponent().trackClickthrough(intent);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    ++createdCount;
    logActivityCounts();
    Screen.onCreateActivity(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Any start means the UI is visible again. It cancels a pending confirmation and clears the
    // trim, background and config-change flags.
    trimRequested = false;

    cancelDelayedCheck();
    confirmedBackground = false;
    changingConfig = false;
    ++startedCount;
    logActivityCounts();
    Screen.onActivityStarted(activity);
    // Started but not resumed? Then we are in the inactive state
    updateAppState();
  }

  @Override
  public void onActivityResumed(Activity activity) {
    ++resumedCount;
    logActivityCounts();
    Screen.onActivityResumed(activity);
    // Resumed? Then we are definitely the active state now
    updateAppState();
    // Clickthrough is reported on every resume, using the intent the activity holds.
    reportClickthrough(activity.getIntent());
  }

  @Override
  public void onActivityPaused(Activity activity) {
    --resumedCount;
    logActivityCounts();
    Screen.onActivityPaused(activity);
    // Paused? Then we are the inactive state again
    updateAppState();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // Handle config changes and trim in progress
    if (activity.isChangingConfigurations()) {
      changingConfig = true;
      Logger.log(4000, TAG, null, "Activity changing config");
    }

    --startedCount;
    logActivityCounts();
    Screen.onActivityStopped(activity);
    // When the last started activity stops, a UI-hidden trim that came first confirms background
    // now; otherwise confirmation waits backgroundDelayMs.
    if (startedCount == 0) {
      // Hidden, may not actually be in background yet
      if (trimRequested && ! changingConfig) {
        confirmBackground("stop-after-trim");
      } else {
        scheduleBackgroundCheck();
      }
    }
    updateAppState();
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    --createdCount;
    logActivityCounts();
    Screen.onActivityDestroyed(activity);
    stateMonitorProvider.get().attachActivity(activity);
  }

  /* ComponentCallbacks2 methods */

  @Override
  public void onConfigurationChanged(Configuration newConfig) { }

  @Override
  public void onLowMemory() { }

  @Override
  public void onTrimMemory(int level) {
    if (! trimEnabled) {
      return;
    }
    // Go directly to background state if there are no started activities
    if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      trimRequested = true;
      Logger.log(4000, TAG, null, "Trim UI");
      if (startedCount == 0 && ! changingConfig) {
        confirmBackground("trim-after-stop");
      }
    }
  }

  /** Callback from observer of background state changes */
  /*internal*/ interface AppStateListener {
    void onAppStateChange(String currentState, String previousState);
  }
}
