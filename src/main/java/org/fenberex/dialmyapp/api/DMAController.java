package org.fenberex.dialmyapp.api;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;
import org.fenberex.dialmyapp.phone.AbstractCallReceiver;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Switches of the SDK kept in the app's preferences: whether it is stopped altogether, whether it
 * intercepts calls (the opt-in state), and the numbers the host app intercepts itself.
 */
public final class DMAController {
    private static final String DMA_STOPPED_STATE = "DMA_STOPPED_STATE";
    private static final String DMA_INTERCEPTING_STATE = "DMA_INTERCEPTING_STATE";

    private DMAController() {
    }

    /**
     * Outcome of an opt-in, opt-out or opt-status request.
     */
    public interface OnOptStatusListener {
        void onInterceptionStatus(boolean intercepting);

        void onError(int errorCode, String message);
    }

    /**
     * A stopped SDK creates no application instance and handles nothing. Not stopped until set.
     */
    public static boolean getStoppedState(Context context) {
        return new PreferencesHolder(context).getBoolean(DMA_STOPPED_STATE, false);
    }

    /**
     * Calls are intercepted until an opt-out is stored.
     */
    public static boolean getStoredInterceptingState(Context context) {
        return new PreferencesHolder(context).getBoolean(DMA_INTERCEPTING_STATE, true);
    }

    public static void setStoredInterceptingState(PreferencesHolder preferences, boolean intercepting) {
        preferences.putBoolean(DMA_INTERCEPTING_STATE, intercepting);
    }

    /**
     * Replaces the numbers whose calls start the given intents instead of a profile, in the form
     * AbstractCallReceiver reads them.
     */
    public static void setCustomInterceptionNumbers(Context context, Map<String, Interceptor> interceptors) {
        final JSONObject json = new JSONObject();
        for (Map.Entry<String, Interceptor> entry : interceptors.entrySet()) {
            if (entry.getValue() == null)
                continue;
            try {
                json.put(entry.getKey(), entry.getValue().toString());
            } catch (Exception ignored) {
            }
        }
        new PreferencesHolder(context.getSharedPreferences(AbstractCallReceiver.SHARED_PREFERECES_CALL_RECEIVER, Context.MODE_PRIVATE))
                .putString(AbstractCallReceiver.SHARED_PREFERECES_CUSTOM_INTERCEPTORS, json.toString());
    }
}
