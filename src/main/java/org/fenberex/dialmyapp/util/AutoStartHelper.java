package org.fenberex.dialmyapp.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Some vendors stop apps from starting in the background unless the user allows it in their
 * "auto start" screen. Calls can only be intercepted with that allowed.
 */
public final class AutoStartHelper {
    private static final String KEY_EVER_REQUESTED = "DMA_AUTO_START_EVER_REQUESTED";
    private static final ComponentName[] AUTO_START_SCREENS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity")
    };

    private AutoStartHelper() {
    }

    private static Intent findAutoStartIntent(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        for (ComponentName screen : AUTO_START_SCREENS) {
            final Intent intent = new Intent().setComponent(screen);
            if (!packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty())
                return intent;
        }
        return null;
    }

    public static boolean isAutoStartDetected(Context context) {
        return findAutoStartIntent(context) != null;
    }

    public static boolean hasEverRequested(Context context) {
        return new PreferencesHolder(context).getBoolean(KEY_EVER_REQUESTED, false);
    }

    /**
     * Opens the vendor's auto start screen; the activity gets the result under requestCode.
     */
    public static void requestAutoStartWithOnResult(Activity activity, int requestCode) {
        final Intent intent = findAutoStartIntent(activity);
        if (intent == null)
            return;
        new PreferencesHolder(activity).putBoolean(KEY_EVER_REQUESTED, true);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            BaseApplication.i("cannot open auto start screen: " + e);
        }
    }
}
