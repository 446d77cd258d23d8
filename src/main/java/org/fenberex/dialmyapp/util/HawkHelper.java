package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class HawkHelper {
    private static final String HAWK_PREFERENCES = "Hawk2";

    private HawkHelper() {
    }

    /**
     * What the host app keeps under the key in its Hawk storage, as {"key": ..., "value": ...};
     * the value is absent when nothing is stored.
     */
    public static JSONObject getJson(String key, Context context) {
        final JSONObject json = new JSONObject();
        final SharedPreferences preferences = context.getSharedPreferences(HAWK_PREFERENCES, Context.MODE_PRIVATE);
        try {
            json.put("key", key);
            json.putOpt("value", preferences.getAll().get(key));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
