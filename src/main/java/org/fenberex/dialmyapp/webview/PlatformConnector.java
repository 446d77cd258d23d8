/*
 * Collects the properties the web layer reads into sharedProps: the default locale and its
 * language, user data built from the given JSON, and a fixed hasGA flag. setSharedProp can be
 * called later to add or replace keys.
 */
package org.fenberex.dialmyapp.webview;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.userdata.UserData;

public class PlatformConnector {

    public final JSONObject sharedProps = new JSONObject();

    public PlatformConnector(BaseApplication context, JSONObject shared_json) {
        Locale def = Locale.getDefault();

        setSharedProp("locale", def.toString());
        setSharedProp("lang", def.getLanguage());

        UserData ud = new UserData(context, shared_json);
        setSharedProp("userData", ud.toJson(true, true));

        setSharedProp("hasGA", true);

    }

    /**
     * JSONObject.put throws for a null key or a non-finite number, and such values are dropped
     * silently; a null value removes the key.
     */
    public void setSharedProp(String key, Object value) {
        try {
            sharedProps.put(key, value);
        } catch (JSONException ignore) {
        }
    }
}
