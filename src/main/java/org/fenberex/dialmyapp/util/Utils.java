package org.fenberex.dialmyapp.util;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;

import org.fenberex.dialmyapp.webview.BuildConfig;

public final class Utils {
    private Utils() {
    }

    /**
     * Pending intents must state their mutability from Android 12 on; the SDK's are immutable.
     */
    public static int getPendingIntentFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    /**
     * The value of the named SDK build setting, or "" when there is no such setting.
     */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            final Field field = BuildConfig.class.getField(fieldName);
            return field.get(null);
        } catch (Exception e) {
            return "";
        }
    }
}
