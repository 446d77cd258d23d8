package org.fenberex.dialmyapp.messages.fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.messages.GCMManager;
import org.fenberex.dialmyapp.services.ProcessPushDataService;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Entry point for the host app's Firebase messages. A push naming one of the SDK's update actions
 * starts ProcessPushDataService with it; a push naming an SDK service (or coming from a company)
 * goes to that subsystem. Other pushes are not the SDK's and are ignored.
 */
public final class FcmHandler {
    private static final String KEY_TOKEN = "DMA_FCM_TOKEN";
    private static final String KEY_ACTION = "action";
    private static final List<String> PUSH_ACTIONS = Arrays.asList(
            ProcessPushDataService.FORCE_UPDATE_PROFILES_ACTION,
            ProcessPushDataService.USER_DATA_MANAGER_SEND_UPDATE_ACTION,
            ProcessPushDataService.WELL_KNOWN_MANAGER_SEND_UPDATE_ACTION,
            ProcessPushDataService.BLOOMER_MANAGER_SEND_UPDATE_ACTION,
            ProcessPushDataService.APP_CONFIG_UPDATE_ACTION,
            ProcessPushDataService.VIBRO_ACTION);

    private FcmHandler() {
    }

    /**
     * The data arrives in the form Map.toString gives: "{key=value, key2=value2}".
     */
    public static void onNewMessageReceived(Context context, String data) {
        if (DMAController.getStoppedState(context))
            return;
        final JSONObject message = parse(data);
        BaseApplication.i("FcmHandler message: " + message);
        final String action = message.optString(KEY_ACTION, null);
        if (action != null && PUSH_ACTIONS.contains(action)) {
            final Intent intent = new Intent(context, ProcessPushDataService.class).setAction(action);
            intent.putExtra("full", message.optBoolean("full"));
            intent.putExtra("profiles", message.optString("profiles", null));
            intent.putExtra(ProcessPushDataService.VIBRO_DURATION, message.optInt(ProcessPushDataService.VIBRO_DURATION));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else if (message.has(GCMManager.DATA_SERVICE) || message.has("from")) {
            final BaseApplication application = InjectingRef.getApplicationInstance(context);
            if (application != null)
                application.get(GCMManager.class).handleMessage(message);
        }
    }

    /**
     * Keeps the host app's push token for the SDK.
     */
    public static void onTokenReceived(Context context, String token, String senderId, String provider) {
        if (TextUtils.isEmpty(token))
            return;
        new PreferencesHolder(context).putString(KEY_TOKEN, token);
    }

    static JSONObject parse(String data) {
        final JSONObject json = new JSONObject();
        if (data == null)
            return json;
        String body = data.trim();
        if (body.startsWith("{") && body.endsWith("}"))
            body = body.substring(1, body.length() - 1);
        for (String pair : body.split(", ")) {
            final int eq = pair.indexOf('=');
            if (eq <= 0)
                continue;
            try {
                json.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
            } catch (JSONException ignored) {
            }
        }
        return json;
    }
}
