/*
 * Notification variant that adds a URL, a display type, a target location and a logo, each read
 * from the same JSON object as the base class.
 */
package org.fenberex.dialmyapp.messages;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LucyNotification extends JsonNotification {


    public static final String KEY_DATA = "data";
    /**
     * Holds the same key as the base class KEY_TEXT and hides that constant.
     */
    public static final String KEY_TEXT = "text";
    public static final String KEY_URL = "url";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TYPE_VALUE_NOTIFICATION = "notification";
    public static final String KEY_TYPE_VALUE_POPUP = "popup";
    public static final String KEY_TYPE_VALUE_CHAT = "chat";
    public static final String KEY_TYPE_VALUE_WEB = "web";
    public static final String KEY_WHERE_VALUE_BROWSER = "browser";

    /**
     * Built with an instance-initializer subclass of ArrayList; it holds the four type values plus
     * the where value "browser", and it can still be modified.
     */
    public static final List<String> NOTIFICATION_TYPES = new ArrayList<String>() {
        {
            add(KEY_TYPE_VALUE_NOTIFICATION);
            add(KEY_TYPE_VALUE_POPUP);
            add(KEY_TYPE_VALUE_CHAT);
            add(KEY_TYPE_VALUE_WEB);
            add(KEY_WHERE_VALUE_BROWSER);
        }
    };
    public static final String KEY_WHERE = "where";
    public static final String KEY_LOGO = "logo";
    public static final String KEY_FROM = "from";
    public static final String KEY_BANNER_URL = "banner_url";


    public LucyNotification(MessageManager manager, JSONObject json) {
        super(manager, json);
    }

    public String getUrl() {
        return json.optString(KEY_URL, null);
    }

    protected String getType() {
        // A missing type counts as "notification", and a missing where counts as "browser".
        return json.optString(KEY_TYPE, KEY_TYPE_VALUE_NOTIFICATION);
    }

    public String getWhere() {
        return json.optString(KEY_WHERE, KEY_WHERE_VALUE_BROWSER);
    }

    public String getLogo() {
        // This call has no fallback, so a missing logo gives an empty string rather than null.
        return json.optString(KEY_LOGO);
    }
}
