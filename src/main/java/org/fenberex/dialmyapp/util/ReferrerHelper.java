package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.os.Build;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public final class ReferrerHelper {
    private static final String KEY_REFERRER = "DMA_INSTALL_REFERRER";

    private ReferrerHelper() {
    }

    /**
     * Stores, once, the package that installed the app, so reports can tell where it came from.
     */
    public static void extractReferrer(Context context) {
        final PreferencesHolder preferences = new PreferencesHolder(context);
        if (preferences.getString(KEY_REFERRER) != null)
            return;
        String installer = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (Throwable t) {
            BaseApplication.i("cannot read installer: " + t);
        }
        preferences.putString(KEY_REFERRER, installer == null ? "" : installer);
    }
}
