/*
 * Base class that reads notification fields from a JSON payload and plays the alert effects
 * through the MessageManager's application context. Getters fall back to null or false when a key
 * is missing, and subclasses add their own keys.
 */
package org.fenberex.dialmyapp.messages;

import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.Html;

import dalrolia.R;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.util.PermissionUtils;

abstract public class JsonNotification {

    public static final String KEY_MESSAGE_1 = "message1";
    public static final String KEY_MESSAGE_2 = "message2";
    public static final String KEY_MESSAGE_3 = "message3";
    public static final String KEY_SOUND = "sound";
    public static final String KEY_SUBJECT = "subject";
    public static final String KEY_TEXT = "text";
    public static final String KEY_VIBRATE = "vibrate";
    public final JSONObject json;
    protected final MessageManager manager;

    public JsonNotification(MessageManager manager, JSONObject json) {
        this.manager = manager;
        this.json = json;
    }

    public String getTitle() {
        // The subject is used first, then text, otherwise null; HTML is stripped, so "<b>Hi</b>"
        // gives "Hi".
        String title = json.optString(KEY_SUBJECT, json.optString(KEY_TEXT, null));
        return title != null ? Html.fromHtml(title).toString() : null;
    }

    protected String getContentText() {
        return json.optString(KEY_MESSAGE_1, null);
    }

    protected String getContentInfo() {
        return json.optString(KEY_MESSAGE_3, null);
    }

    protected boolean getSound() {
        return json.optBoolean(KEY_SOUND, false);
    }

    protected boolean getVibrate() {
        return json.optBoolean(KEY_VIBRATE, false);
    }


    protected void vibrate() {
        // Vibrates only when the VIBRATE permission is granted; the repeat index -1 plays the
        // shared pattern once.
        if(PermissionUtils.checkPermissionGranted(manager.application, "android.permission.VIBRATE"))
            manager.application.getVibrator().vibrate(MessageManager.vibratePattern, -1);
    }

    protected void sound() {
        final ContextWrapperEx application = manager.application;
        // Plays the system default notification sound once, not looping, on the notification
        // stream; the player is tagged with the app name string.
        new AsyncPlayer(application.getString(R.string.dialmyapp_name)).play(application, Settings.System.DEFAULT_NOTIFICATION_URI, false, AudioManager.STREAM_NOTIFICATION);
    }
}
