/*
 * Detects whether MIUI stops the app from opening screens while in the background, and sends the
 * user to the MIUI permission editor when it does. A check first stores a JSON flag holding a
 * timestamp and an attempt counter, then starts LaunchTransparentActivity. After a delay it reads
 * the flag again. If nothing removed the flag in that time, the launch is taken as blocked. The
 * flag, the permission to show the restriction notification and the "ever requested" marker all
 * live in PreferencesHolder, so their state is shared across instances and restarts.
 */
package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import dalrolia.R;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.LaunchTransparentActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public class XiaomiUtils {
    /**
     * Number of unremoved check flags after which isLimitationDetected reports a restriction; the
     * counter must reach 3 or more.
     */
    private static final long ATTEMPTS_BEFORE_SHOW_XIAOMI_NOTIFICATION = 3;
    /**
     * Delay in milliseconds before startChecking reads the flag again; startCheckingLong waits
     * CHECKING_TIME_LONG (4000) instead.
     */
    private static long CHECKING_TIME = 2000;
    //time after run bg watcher
    private static long CHECKING_TIME_2 = 3000;

    private static long CHECKING_TIME_LONG = 4000;
    /**
     * Passed to notify as the notification id, so a later restriction notification replaces the
     * one already shown rather than adding another.
     */
    public static int ID_XIAOMI_RESTRICTIONS_NOTIFICATION_CHANNEL = 62;
    private String TAG = "XiaomiUtils";
    /**
     * Preference key for the boolean that the allow and forbid methods write; it reads as false
     * until allowDisplayRestrictionDetectedNotification has run.
     */
    private String KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION = "KEY_ALLOW_SHOW" +
            "_RESTRICTIONS_DETECTED_NOTIFICATION";
    /**
     * Preference key that saveEverRequestedFlag sets once the permission editor has actually been
     * started.
     */
    private final static String XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY = "XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY";

    private XiaomiUtils() {
    }

    /**
     * Returns null unless the manufacturer is Xiaomi, the MIUI autostart screen resolves and the
     * API level is at least 26, so every caller has to handle null.
     */
    public static XiaomiUtils newInstance(Context context) {
        if (isXiaomi() && isMiuiDetected(context)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new XiaomiUtils();
        }
        return null;
    }

    /**
     * Each call raises the stored attempt count by one and keeps it in the flag. If the flag was
     * cleared in between, the count starts again: empty gives 0, so 1 is stored.
     */
    private void setPreLaunchPageFlag(Context context) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        // An empty, malformed or keyless value counts as 0 attempts here.
        int attemptsCount = getCurrentAttemptsCount(preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, ""));
        preferencesHolder.putString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG,
                prepareCheckFlagBody(attemptsCount));
        log_i(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG + " was stored");

        // The flag is written before the activity starts, so it is already present when the
        // delayed check reads it.
        Intent starterIntent = new Intent(context, LaunchTransparentActivity.class);
        starterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starterIntent);
    }

    /**
     * Removing the key makes hasLaunchFromBackgroundFlag false and resets the attempt count that
     * the next check stores to 1.
     */
    public void clearLaunchFromBackgroundFlag(Context context) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        preferencesHolder.remove(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG);
        log_i(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG + " was cleared");
    }

    /**
     * True while any non-empty value is stored under the flag key, whatever its JSON content.
     */
    public boolean hasLaunchFromBackgroundFlag(Context context) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        String value = preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, "");
        boolean result = !value.isEmpty();
        log_i("hasLaunchFromBackgroundFlag -> " + result);
        return result;
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Exceptions are caught and logged, so failure to build or post the notification never reaches
     * the caller.
     */
    public void showNotificationXiaomiRestriction(Context context, boolean showOverlay) {
        try {
            // From API 33 on, posting needs POST_NOTIFICATIONS, so without it the method returns
            // before building anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !PermissionUtils.checkPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)) {
                BaseApplication.i("showNotificationXiaomiRestriction error: POST_NOTIFICATION is not granted");
                return;
            }
            log_i(TAG + ": showNotificationXiaomiRestriction");
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, "org.fenberex.dialmyapp.app.start_page_from_background_channel")
                            .setSmallIcon(R.drawable.xiaomi_restriction_notification_small_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.xiaomi_restriction_notification_large_icon))
                            .setContentTitle(context.getString(R.string.notification_backround_restriction_rationale_title))
                            .setContentText(context.getString(R.string.notification_backround_restriction_rationale))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                            .setVibrate(new long[0]);
            // The notification opens the MIUI permission editor for this package, and the task
            // flags clear any existing task when it starts.
            Intent intent = prepareLaunchIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

            // If no activity handles the editor action, no notification is posted at all.
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
                log_i(TAG + ": NOT FOUND: " + "miui.intent.action.APP_PERM_EDITOR");
            } else {
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, Utils.getPendingIntentFlag());
                // With showOverlay the editor intent is set as a full-screen intent; otherwise it
                // opens only when the notification is tapped.
                if (showOverlay) {
                    mBuilder.setFullScreenIntent(contentIntent, true);
                } else {
                    mBuilder.setContentIntent(contentIntent);
                }
                mNotifyMgr.notify(ID_XIAOMI_RESTRICTIONS_NOTIFICATION_CHANNEL, mBuilder.build());
            }
        } catch (Exception ex) {
            log_i(TAG + ": showNotificationXiaomiRestriction: " + ex.getLocalizedMessage());
        }
    }

    /**
     * Posts the delayed check with a Handler bound to the calling thread's Looper, so this must
     * run on a thread that has one. The callback gets true when the flag still exists after
     * CHECKING_TIME.
     */
    public void startChecking(Context context, OnCheckPreLaunchFlagListener callback) {
        log_i("Xiaomi restriction: Start checking");
        setPreLaunchPageFlag(context);
        // The no-argument Handler uses Looper.myLooper(), which throws on a thread without a
        // Looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onResult(hasLaunchFromBackgroundFlag(context));
                }
            }
        }, CHECKING_TIME);
    }

    /**
     * Same flow as startChecking but waits CHECKING_TIME_LONG, 4000 ms, before reading the flag.
     */
    public void startCheckingLong(Context context, OnCheckPreLaunchFlagListener callback) {
        log_i("Xiaomi restriction: Start checking");
        setPreLaunchPageFlag(context);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onResult(hasLaunchFromBackgroundFlag(context));
                }
            }
        }, CHECKING_TIME_LONG);
    }

    /**
     * Opens the MIUI permission editor for this package if some activity resolves the intent. The
     * optional toast is shown just before it starts, and any exception is only logged.
     */
    public void queryXiaomiOtherPermissions(Context context, boolean showToast) {
        log_i("start queryXiaomiOtherPermissions");
        try {
            Intent intent = prepareLaunchIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The "ever requested" marker is saved only when the editor could be resolved and
            // started.
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                if (showToast) {
                    Toast.makeText(context, R.string.xiaomi_other_perms_toast, Toast.LENGTH_LONG).show();
                }
                context.startActivity(intent);
                // save in preferences flag by name like hasEverRequested
                saveEverRequestedFlag(context);
            }
        } catch (Exception ex) {
            log_i("QueryXiaomiOtherPermissions: " + ex.getLocalizedMessage());
        }
    }

    /**
     * The editor is told which app to show through the "extra_pkgname" extra, set to this
     * package's name.
     */
    private Intent prepareLaunchIntent(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        return intent;
    }

    private void log_i(String mess) {
        BaseApplication.i(TAG + ": " + mess);
    }

    /**
     * Stores true under the notification-allowed key; forbidDisplayRestrictionDetectedNotification
     * stores false under the same key.
     */
    public void allowDisplayRestrictionDetectedNotification(Context context) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        preferencesHolder.putBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, true);
        log_i("allowDisplayRestrictionDetectedNotification");
    }

    public boolean isAllowedDisplayRestrictionDetectedNotification(Context context) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        boolean result = preferencesHolder.getBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, false);
        log_i("isAllowedDisplayRestrictionDetectedNotification == " + result +
                ", flavour == sampleflavor");
        return result;
    }

    public void forbidDisplayRestrictionDetectedNotification(Context context) {
        log_i("forbidDisplayRestrictionDetectedNotification()");
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        preferencesHolder.putBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, false);
    }


    /**
     * MIUI counts as present only when the security center's autostart management activity
     * resolves. Any exception or an empty result gives false.
     */
    private static boolean isMiuiDetected(Context context) {
        try {
            Intent intent;
            if (isXiaomi()) {
                intent = new Intent();
                // An explicit component, so the query resolves only if that exact package and
                // activity are installed.
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                List list = context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                if (list.size() > 0) {
                    BaseApplication.i("isMiuiDetected");
                    return true;
                }
            }
        } catch (Exception e) {
            BaseApplication.i("isMiuiDetected: " + e.getLocalizedMessage());
        }

        BaseApplication.i("isMiui NOT Detected");
        return false;
    }

    /**
     * Reads "attempts" from the stored JSON. Empty input, invalid JSON or a missing key all give
     * 0; for example {"attempts":2} gives 2.
     */
    private int getCurrentAttemptsCount(String jsonData) {
        if (jsonData.isEmpty()) {
            return 0;
        }
        int number = 0;
        try {
            JSONObject preLoadJson = new JSONObject(jsonData);
            number = preLoadJson.optInt("attempts", 0);
        } catch (JSONException ex) {
            log_i("getCurrentAttemptsCount " + ex.getLocalizedMessage());
        }
        return number;
    }

    /**
     * Builds the flag value with the current epoch milliseconds as a string and attemptsNumber +
     * 1. An input of 2 stores "attempts":3.
     */
    private String prepareCheckFlagBody(int attemptsNumber) {
        JSONObject storeObject = new JSONObject();
        try {
            storeObject.put("time", String.valueOf(new Date().getTime()));
            storeObject.put("attempts", attemptsNumber + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return storeObject.toString();
    }

    /**
     * Reports a restriction once three or more checks have run without the flag being removed in
     * between; for example a stored count of 3 gives true.
     */
    public boolean isLimitationDetected(Context context) {
        PreferencesHolder dataPickerSaver = new PreferencesHolder(context);
        String jsonData = dataPickerSaver.getString(
                LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, "");
        int attempts = getCurrentAttemptsCount(jsonData);
        log_i("checkRunFromBgFlag -> attempts to run from bg == " + attempts);
        // The comparison is between an int and a long constant, so the int is widened; 2 gives
        // false and 3 gives true.
        if (attempts >= ATTEMPTS_BEFORE_SHOW_XIAOMI_NOTIFICATION) {
            return true;
        }
        return false;
    }

    /**
     * After CHECKING_TIME_2, 3000 ms, the callback is called only when the attempt count has
     * reached the threshold. Otherwise nothing is called, not even with a negative result.
     */
    public void startCheckingWithAttempts(Context context, OnCheckRunFromBgListener callback) {
        log_i("Xiaomi restriction, with attempts: Start checking");
        setPreLaunchPageFlag(context);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (callback != null) {
                    // A single blocked launch does not trigger this; it takes at least three
                    // consecutive unremoved flags.
                    if (isLimitationDetected(context)) {
                        callback.onLimitationDetected();
                    }
                }
            }
        }, CHECKING_TIME_2);
    }

    /**
     * Reads the marker set by queryXiaomiOtherPermissions; any exception while reading gives
     * false.
     */
    public static boolean hasEverRequestedManually(Context context) {
        try {
            PreferencesHolder preferencesHolder = new PreferencesHolder(context);
            return preferencesHolder.getBoolean(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY, false);
        } catch (Exception e) {
            BaseApplication.i("hasEverRequested: " + e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Failures are logged and ignored, so the marker may stay unset without the caller knowing.
     */
    private static void saveEverRequestedFlag(Context context) {
        try {
            PreferencesHolder preferencesHolder = new PreferencesHolder(context);
            preferencesHolder.putBoolean(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY, true);
        } catch (Exception e) {
            BaseApplication.i("saveEverRequestedFlag: " + e.getLocalizedMessage());
        }
    }

    public static void clearHasEverRequestedManually(Context context) {
        try {
            PreferencesHolder preferencesHolder = new PreferencesHolder(context);
            preferencesHolder.remove(XiaomiUtils.XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY);
        } catch (Exception e) {
            BaseApplication.i("clearHasEverRequested: " + e.getLocalizedMessage());
        }
    }

    /**
     * Receives true when the check flag is still stored after the delay.
     */
    public interface OnCheckPreLaunchFlagListener {
        void onResult(boolean result);
    }

    /**
     * Called only when the attempt threshold has been reached; there is no callback for the case
     * where no restriction is found.
     */
    public interface OnCheckRunFromBgListener {
        void onLimitationDetected();
    }
}
