package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.List;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.PhoneUpdateReceiver;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Lets apps that embed the SDK tell each other about calls they intercepted, so that a call is not
 * intercepted by two apps: an app that hears of another app's interception skips interception for
 * a while.
 */
public final class IntercommunicationHelper {
    private static final String KEY_ENABLED = "DMA_INTERCOMMUNICATION_ENABLED";
    private static final String KEY_LAST_EVENT = "DMA_INTERCOMMUNICATION_LAST_CC_EVENT";
    private static final String KEY_IGNORE_PERIOD = "DMA_INTERCOMMUNICATION_IGNORE_PERIOD_MS";
    private static final long DEFAULT_IGNORE_PERIOD = 10 * 1000L;
    private static final String EXTRA_PHONE_NUMBER = "phone_number";
    private static final String EXTRA_PACKAGE = "package";

    private IntercommunicationHelper() {
    }

    public static boolean isEnabled(Context context, PreferencesHolder preferences) {
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public static Bundle getWorkExtras(String phoneNumber) {
        final Bundle extras = new Bundle();
        extras.putString(EXTRA_PHONE_NUMBER, phoneNumber);
        return extras;
    }

    /**
     * Tells every other app with the SDK's receiver that this app intercepted a call.
     */
    public static void sendCallInterceptionEvent(BaseApplication application, String phoneNumber) {
        final Intent intent = new Intent(PhoneUpdateReceiver.ACTION_INTERCOMMUNICATION);
        final List<ResolveInfo> receivers = application.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo info : receivers) {
            final String pkg = info.activityInfo.packageName;
            if (pkg.equals(application.getPackageName()))
                continue;
            application.sendBroadcast(new Intent(intent)
                    .setClassName(pkg, info.activityInfo.name)
                    .putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                    .putExtra(EXTRA_PACKAGE, application.getPackageName()));
        }
    }

    /**
     * Another app intercepted a call: remember when.
     */
    public static void processIntent(Context context, Intent intent) {
        if (context.getPackageName().equals(intent.getStringExtra(EXTRA_PACKAGE)))
            return;
        BaseApplication.i("call intercepted by " + intent.getStringExtra(EXTRA_PACKAGE));
        new PreferencesHolder(context).putLong(KEY_LAST_EVENT, System.currentTimeMillis());
    }

    public static boolean isInIgnoreInterceptionPeriodAfterCcEvent(BaseApplication application) {
        final PreferencesHolder preferences = application.getPreferences();
        final long last = preferences.getLong(KEY_LAST_EVENT, 0);
        return System.currentTimeMillis() - last < preferences.getLong(KEY_IGNORE_PERIOD, DEFAULT_IGNORE_PERIOD);
    }
}
