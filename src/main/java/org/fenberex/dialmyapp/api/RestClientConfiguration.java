/*
 * Reads and writes the API, end-call IVR, CDN and GA host names in preferences, returning a
 * built-in default host when none is stored. The Context overloads each build a fresh
 * PreferencesHolder around the context, while the PreferencesHolder overloads reuse the caller's.
 * Overloads taking a phone number look up a key formed by appending the number to the shared key,
 * then fall back to the shared key and then to the default; the setters only write the shared key.
 */
package org.fenberex.dialmyapp.api;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Stores and reads the server hosts used by the client.
 */
public class RestClientConfiguration {

    private static final String API_SERVER_HOST = "dma_api_server_host";
    private static final String APIServerHostDefault = "api.backend.example";

    private static final String END_CALL_IVR_SERVER_HOST = "dma_end_call_ivr_server_host";
    private static final String EndCallServerHostDefault = "ivr.backend.example";

    private static final String CDN_SERVER_HOST = "dma_cdn_server_host";
    private static final String StorageServerHostDefault = "cdn.backend.example";

    private static final String GA_SERVER_HOST = "dma_ga_server_host";
    private static final String GAServerHostDefault = "ga.backend.example";

    public static String getAPIServerHost(Context context) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        return prefs.getString(API_SERVER_HOST, APIServerHostDefault);
    }

    public static String getAPIServerHost(PreferencesHolder prefs) {
        return prefs.getString(API_SERVER_HOST, APIServerHostDefault);
    }

    /**
     * Example: for phone number "123" the lookup key is "dma_api_server_host123"; a null number
     * yields the suffix "null" by string concatenation. The inner getString always runs first to
     * build the fallback.
     */
    public static String getAPIServerHost(PreferencesHolder prefs, String phoneNumber) {
        // a host stored under the suffixed key takes precedence over the shared one
        return  prefs.getString(API_SERVER_HOST + phoneNumber, prefs.getString(API_SERVER_HOST, APIServerHostDefault));
    }

    public static String getIVREndCallServerHost(Context context) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        return  prefs.getString(END_CALL_IVR_SERVER_HOST, EndCallServerHostDefault);
    }

    public static String getIVREndCallServerHost(PreferencesHolder prefs) {
        return prefs.getString(END_CALL_IVR_SERVER_HOST, EndCallServerHostDefault);
    }

    /**
     * Stores the API server host.
     *
     * @param host Address of server in a form: <host>
     */
    public static void setAPIServerHost(String host, Context context) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        prefs.putString(API_SERVER_HOST, host);
    }

    public static String getGAServerHost(Context context) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        return  prefs.getString(GA_SERVER_HOST, GAServerHostDefault);
    }

    /**
     * Same three-level lookup as the API host: GA_SERVER_HOST plus the number, then
     * GA_SERVER_HOST, then the default.
     */
    public static String getGAServerHost(Context context, String phoneNumber) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        return  prefs.getString(GA_SERVER_HOST + phoneNumber, prefs.getString(GA_SERVER_HOST, GAServerHostDefault));
    }

    /**
     * Writes only the shared key, so a host stored under a phone-suffixed key still wins over the
     * value set here.
     */
    public static void setGAServerHost(String host, Context context) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        prefs.putString(GA_SERVER_HOST, host);
    }

    public static String getStorageServerHost(Context context) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        return prefs.getString(CDN_SERVER_HOST, StorageServerHostDefault);
    }

    public static String getStorageServerHost(Context context, String phoneNumber) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        return prefs.getString(CDN_SERVER_HOST + phoneNumber, prefs.getString(CDN_SERVER_HOST, StorageServerHostDefault));
    }

    public static void setStorageServerHost(String host, Context context) {
        PreferencesHolder prefs = new PreferencesHolder(context);
        prefs.putString(CDN_SERVER_HOST, host);
    }

}
