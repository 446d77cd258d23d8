package org.fenberex.dialmyapp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public final class UtilsHuawei {
    private static final String KEY_DONT_SHOW_AGAIN = "DMA_HUAWEI_PROTECTED_APPS_DONT_SHOW";
    private static final ComponentName PROTECTED_APPS = new ComponentName("com.huawei.systemmanager",
            "com.huawei.systemmanager.optimize.process.ProtectActivity");

    private UtilsHuawei() {
    }

    /**
     * On Huawei devices with the "protected apps" screen, asks the user once to protect this app
     * so its call handling keeps running in the background. "Don't show again" is remembered.
     */
    public static void handleProtectedAppsAlert(final Activity activity, String title, String message, String okButton, String dontShowAgain) {
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER))
            return;
        final PreferencesHolder preferences = new PreferencesHolder(activity);
        if (preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false))
            return;
        final Intent intent = new Intent().setComponent(PROTECTED_APPS);
        if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty())
            return;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(dontShowAgain, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.putBoolean(KEY_DONT_SHOW_AGAIN, true);
                    }
                })
                .show();
    }
}
