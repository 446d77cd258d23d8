/*
 * Reads facts about the host app through the application context and Application held by
 * DependencyManager, and switches the library's own activity on or off in the manifest. Every
 * lookup first checks that DependencyManager supplies a context or Application; when it does not,
 * the lookup logs and returns null, false or nothing. Package-manager failures are logged and
 * mapped to the same empty results. Two values are worked out once and kept in static fields:
 * whether BuildConfig.DEBUG is set, and the declared default state of the activity.
 */
package com.melvalor.android.internal.util;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.melvalor.android.MelvalorActivity;
import com.melvalor.android.internal.DependencyManager;

import java.lang.reflect.Field;

public class HostAppUtil {
  private static final String TAG = "HostAppUtil";

  /**
   * Returns when the package was first installed, in epoch millis, read from
   * PackageInfo.firstInstallTime. It returns null when there is no context or the package lookup
   * fails.
   */
  public static Long appInstallDateInMillis() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null,
          "App Context null, unable to get app install date");
      return null;
    }
    PackageManager manager = context.getPackageManager();
    try {
      return manager.getPackageInfo(packageName(), 0).firstInstallTime;
    } catch (NameNotFoundException nnfe) {
      Logger.log(1000, TAG, null,
          "Unable to get app install date, package not found : ",
          packageName());
      return null;
    }
  }

  /**
   * Does the same job as appInstallDateInMillis, but reads lastUpdateTime. On a package that was
   * never updated, this is normally equal to the install time.
   */
  public static Long appUpgradedDateInMillis() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null,
          "App Context null, unable to get app upgraded date");
      return null;
    }
    PackageManager manager = context.getPackageManager();
    try {
      return manager.getPackageInfo(packageName(), 0).lastUpdateTime;
    } catch (NameNotFoundException nnfe) {
      Logger.log(1000, TAG, null,
          "Unable to get app upgraded date, package not found : ",
          packageName());
      return null;
    }
  }

  /**
   * The other lookups in this class resolve the package through this method, so they log twice and
   * fail together when the context is missing.
   */
  public static String packageName() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null,
          "App Context null, unable to get app package name");
      return null;
    }
    return context.getPackageName();
  }

  public static String appVersionName() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null,
          "App Context null, unable to get app version name");
      return null;
    }
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
          context.getPackageName(), 0);
      // Falls back to the numeric versionCode as a string, for example "42", when
      // StringUtil.isValid rejects versionName.
      if (StringUtil.isValid(packageInfo.versionName)) {
        return packageInfo.versionName;
      } else {
        return String.valueOf(packageInfo.versionCode);
      }
    } catch (NameNotFoundException nnfe) {
      Logger.log(4000, TAG, nnfe, "Unable to get app version");
      return null;
    }
  }

  public static Integer appVersionCode() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null,
          "App Context null, unable to get app version code");
      return null;
    }
    try {
      return context.getPackageManager().getPackageInfo(
          context.getPackageName(), 0).versionCode;
    } catch (NameNotFoundException nnfe) {
      Logger.log(4000, TAG, nnfe, "Unable to get app version code");
      return null;
    }
  }

  /**
   * Returns true when either BuildConfig.DEBUG is true or the manifest marks the app debuggable.
   * It checks DEBUG first, so a release build that is flagged debuggable still returns true.
   */
  public static boolean appIsDebugBuildOrDebuggable() {
    Application application = DependencyManager.getApplication();
    if (application == null) {
      Logger.log(4000, TAG, null,
          "Application null, unable to determine app debug/debuggable");
      return false;
    }
    boolean isDebugBuild = isBuildConfigDebug(application);
    if (isDebugBuild) {
      return true;
    }
    ApplicationInfo appInfo = application.getApplicationInfo();
    if (appInfo == null) {
      Logger.log(2000, TAG, null,
          "Unable to get ApplicationInfo");
      return false;
    }
    // FLAG_DEBUGGABLE is one bit of flags, so the mask gives a non-zero result only when
    // android:debuggable is set.
    return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /**
   * Caches the answer from isBuildConfigDebug. It is null until the first call and then stays
   * fixed for the life of the process.
   */
  private static Boolean debugFlag = null;

  /**
   * Works out the answer once, under the class lock, so concurrent first callers don't each repeat
   * the reflection. It tries the BuildConfig class in the runtime package name first. If that
   * class is missing, it tries the package of the Application subclass.
   */
  private static boolean isBuildConfigDebug(Application application) {
    synchronized (HostAppUtil.class) {
      if (debugFlag == null) {
        Class<?> buildConfigClass =
            loadBuildConfigClass(packageName());
        if (buildConfigClass == null) {
          // The runtime package name can differ from the package where BuildConfig was generated.
          // The Application class's package is the second guess, and framework packages are
          // skipped because a BuildConfig there would not be the app's.
          String fromAppPackage = application.getClass().getPackage()
              .getName();
          if (fromAppPackage != null && !fromAppPackage.startsWith("android.")
              && !fromAppPackage.startsWith("com.google.")) {
            buildConfigClass = loadBuildConfigClass(fromAppPackage);
          }
        }

        // The flag is set to false before the reflection runs. A missing class or an unreadable
        // field therefore leaves a cached false, and the lookup is not retried later.
        debugFlag = false;

        if (buildConfigClass == null) {
          Logger.log(4000, TAG, null,
              "Unable to find BuildConfig");
        } else {
          try {
            Field debugField = buildConfigClass.getField("DEBUG");
            Class<?> fieldClass = debugField.getType();
            // Only a boolean or Boolean DEBUG is accepted. Any other type is routed into the catch
            // below, so it is logged the same way as an access failure.
            if (fieldClass == boolean.class || fieldClass == Boolean.class) {
              debugFlag = (Boolean) debugField.getBoolean(null);
            } else {
              throw new Exception("DEBUG unexpected type: " + fieldClass);
            }
          } catch (Exception e) {
            Logger.log(4000, TAG, e,
                "Unable to access BuildConfig/DEBUG");
          }
        }
      }

      return debugFlag;
    }
  }

  /**
   * Looks up "<package>.BuildConfig", for example "a.b" becomes "a.b.BuildConfig". It returns null
   * when the class can't be loaded, and leaves the logging to the caller.
   */
  private static Class<?> loadBuildConfigClass(String packageName) {
    Class<?> clazz = null;
    try {
      clazz = Class.forName(packageName + ".BuildConfig");
    } catch (Exception e) {
      // No logging needed. Something else will log in case of failure.
    }
    return clazz;
  }

  // Desired state should match PackageManager constants.
  public static void updateManifestComponents(int desiredState) {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null,
          "App Context null, unable to update manifest components");
      return;
    }
    try {
      PackageManager manager = context.getPackageManager();
      ComponentName componentName = new ComponentName(context,
          MelvalorActivity.class);
      // The current state and the default state are read only for the log line below. The state
      // that is set does not depend on them.
      int currentState = manager.getComponentEnabledSetting(componentName);
      String defaultState = getDefaultActivityState(manager);

      Logger.log(4000, TAG, null,
          "Updating/refreshing MelvalorActivity state, desired: ",
          String.valueOf(desiredState),
          ", current: ", String.valueOf(currentState),
          ", default: ", defaultState);

      // DONT_KILL_APP changes the component without the system killing the running app process.
      manager.setComponentEnabledSetting(componentName,
          desiredState, PackageManager.DONT_KILL_APP);
    } catch (IllegalArgumentException iae) {
      // The package manager throws IllegalArgumentException when the component doesn't exist in
      // the merged manifest, so this case is logged as the activity having been removed.
      Logger.log(4000, TAG, null,
          "MelvalorActivity not found. May have been optionally removed by manifest merge.");
    } catch (Exception e) {
      Logger.log(2000, TAG, e,
          "Unable to update/refresh MelvalorActivity state.");
    }
  }

  /**
   * Caches the string from getDefaultActivityState. It is null until the first successful
   * computation, and "unknown" is cached as well.
   */
  private static String defaultActivityState = null;

  /**
   * Reports the activity's state as declared in the manifest, using GET_DISABLED_COMPONENTS so
   * that the activity is listed even while it is disabled. The answer is computed on the first
   * call only.
   */
  private static String getDefaultActivityState(PackageManager manager) {
    if (defaultActivityState != null) {
      return defaultActivityState;
    }

    try {
      PackageInfo packageInfo = manager.getPackageInfo(packageName(),
          PackageManager.GET_ACTIVITIES | PackageManager.GET_DISABLED_COMPONENTS);
      for (ActivityInfo activityInfo : packageInfo.activities) {
        if (MelvalorActivity.class.getName().equals(activityInfo.name)) {
          // The strings "1" and "2" line up with PackageManager's enabled and disabled state
          // numbers, so they can be compared directly with the current state in the log.
          defaultActivityState = activityInfo.isEnabled() ? "1" : "2";
          break;
        }
      }
    } catch (NameNotFoundException nnfe) {
      Logger.log(4000, TAG, null,
          "Unable to get default MelvalorActivity state, package not found : ",
          packageName());
    }

    // Covers both a failed package lookup and the activity not being listed. Either way, "unknown"
    // is cached and not retried.
    if (defaultActivityState == null) {
      defaultActivityState = "unknown";
    }

    return defaultActivityState;
  }
}
