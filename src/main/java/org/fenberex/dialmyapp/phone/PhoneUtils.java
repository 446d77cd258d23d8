package org.fenberex.dialmyapp.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import dalrolia.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * SIM country, dialer apps, settings sent by the server or a page, and the user-number filter.
 */
public class PhoneUtils extends AppAware<BaseApplication> {
    private static final String KEY_DEBUG_COUNTRY_ISO = "DMA_DEBUG_SIM_COUNTRY_ISO";
    private static final String KEY_OWNER_WILDCARDS = "OWNER_WILDCARD_FROM_SERVER";
    private static final String KEY_SET_PROPS = "set_props";

    /**
     * Packages of the installed apps that can dial.
     */
    public final List<String> dialerPackageNames = new ArrayList<String>();

    private TelephonyManager telephonyManager;

    public PhoneUtils(Context context) {
        super(context, "PhoneUtils");
        final Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
        for (ResolveInfo info : application.getPackageManager().queryIntentActivities(dial, 0)) {
            dialerPackageNames.add(info.activityInfo.packageName);
        }
    }

    public String getSimCountryIsoCode() {
        return getSimCountryIsoCode(true);
    }

    /**
     * Upper-case ISO country of the SIM, else of the network, else of the device locale. With
     * allowDebug, a country set for debugging wins.
     */
    public String getSimCountryIsoCode(boolean allowDebug) {
        if (allowDebug) {
            final String debug = preferences().getString(KEY_DEBUG_COUNTRY_ISO, null);
            if (!TextUtils.isEmpty(debug))
                return debug.toUpperCase(Locale.US);
        }
        String iso = null;
        if (telephonyManager != null) {
            iso = telephonyManager.getSimCountryIso();
            if (TextUtils.isEmpty(iso))
                iso = telephonyManager.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso))
            iso = Locale.getDefault().getCountry();
        return iso.toUpperCase(Locale.US);
    }

    public void setSimCountryIsoCodeForDebug(String code) {
        preferences().putString(KEY_DEBUG_COUNTRY_ISO, code);
    }

    private PreferencesHolder preferences() {
        return application.getPreferences();
    }

    /**
     * Numbers the server allows interception for, as regular expressions.
     */
    public Set<String> getOwnerWildcards() {
        return preferences().getStringSet(KEY_OWNER_WILDCARDS);
    }

    /**
     * Applies settings from the app configuration: every top-level value is stored under its
     * name (arrays as string sets), and every entry of "set_props" ({"name", "value"}) as well.
     */
    public void parseConfig(JSONObject config) {
        if (config == null)
            return;
        final Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            if (KEY_SET_PROPS.equals(key))
                continue;
            store(key, config.opt(key));
        }
        final JSONArray props = config.optJSONArray(KEY_SET_PROPS);
        if (props != null) {
            for (int i = 0; i < props.length(); i++) {
                final JSONObject prop = props.optJSONObject(i);
                if (prop != null && prop.has("name"))
                    store(prop.optString("name"), prop.opt("value"));
            }
        }
    }

    private void store(String key, Object value) {
        final PreferencesHolder preferences = preferences();
        if (value instanceof Boolean) {
            preferences.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            preferences.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            preferences.putLong(key, (Long) value);
        } else if (value instanceof Number) {
            preferences.setFloat(key, ((Number) value).floatValue());
        } else if (value instanceof JSONArray) {
            final JSONArray array = (JSONArray) value;
            final Set<String> set = new HashSet<String>();
            for (int i = 0; i < array.length(); i++)
                set.add(array.optString(i));
            preferences.putStringSet(key, set);
        } else if (value == null || value == JSONObject.NULL) {
            preferences.remove(key);
        } else {
            preferences.putString(key, value.toString());
        }
    }

    /**
     * When the app may not read notifications (needed to end calls on some devices), asks the
     * user to allow it in the settings. The page's own message is shown when it gives one.
     */
    public static void checkIfNotificationPermissionNotGrantedAndShowDialog(PhoneManager phoneManager, final Activity activity,
                                                                            boolean callerIsDashboard, String balanceMessage,
                                                                            String balanceUrl, String planMessage) {
        if (NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName()))
            return;
        String message = !TextUtils.isEmpty(balanceMessage) ? balanceMessage : planMessage;
        if (TextUtils.isEmpty(message))
            message = activity.getString(R.string.permission_notification_body);
        BaseApplication.i("asking for notification access, dashboard=" + callerIsDashboard + " url=" + balanceUrl);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialmyapp_name)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
