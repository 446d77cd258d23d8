package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import dalrolia.DeviceIdentifiers;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;

/**
 * What the SDK tells profile pages and its server about the user: own number and name, device and
 * SIM. Values a page shared are merged in over them.
 */
public class UserData {
    private static final String KEY_USER_NAME = "dma_user_name";
    private final Context context;
    private final JSONObject shared;

    public UserData(Context context) {
        this(context, null);
    }

    public UserData(Context context, JSONObject shared) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.shared = shared;
    }

    /**
     * {"name": ..., "phones": [own number]}; the number only when asked for and known.
     */
    public JSONObject getMe(boolean withPhones) {
        final JSONObject me = new JSONObject();
        try {
            final BaseApplication application = InjectingRef.getApplicationInstance(context);
            if (application != null) {
                final String name = application.getPreferences().getString(KEY_USER_NAME, null);
                if (!TextUtils.isEmpty(name))
                    me.put("name", name);
                final JSONArray phones = new JSONArray();
                if (withPhones) {
                    final String number = InjectingRef.getManager(context).get(PhoneManager.class).getOwnNumber();
                    if (!TextUtils.isEmpty(number))
                        phones.put(number);
                }
                me.put("phones", phones);
            }
        } catch (JSONException ignored) {
        }
        return me;
    }

    public SIM getSim() {
        return InjectingRef.getManager(context).get(SIM.class);
    }

    public JSONObject toJson(boolean withMe, boolean withDevice) {
        final JSONObject json = new JSONObject();
        try {
            if (withMe)
                json.put(Constants.SharedProps.KEY_ME, getMe(true));
            if (withDevice) {
                final JSONObject device = new JSONObject();
                device.put(Constants.SharedProps.KEY_ID, DeviceIdentifiers.getDeviceId(context));
                device.put(Constants.SharedProps.KEY_SERIAL_NUMBER, DeviceIdentifiers.getOrGenerateSerial(context));
                device.put(Constants.SharedProps.KEY_SOFTWARE_VERSION, Build.VERSION.RELEASE);
                json.put(Constants.SharedProps.KEY_DEVICE, device);
            }
            json.put(Constants.SharedProps.KEY_SIM, getSim().toJson());
            json.put(Constants.SharedProps.KEY_LOCALE, Locale.getDefault().toString());
            if (shared != null) {
                final Iterator<String> keys = shared.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    json.put(key, shared.get(key));
                }
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
