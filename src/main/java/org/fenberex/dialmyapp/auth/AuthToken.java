/*
 * Reads an auth token and its expiry time from encrypted shared preferences. Every accessor
 * rebuilds the preferences through getSecurePreferences. The expiry is compared with
 * System.currentTimeMillis, so it is read as epoch milliseconds.
 */
package org.fenberex.dialmyapp.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class AuthToken {

    private static final String DMA_AUTH_TOKEN = "DMA_authToken";
    private static final String DMA_AUTH_TOKEN_VALIDITY = "DMA_authTokenValidity";

    private static final String SHARED_PREF_NAME = "DMA_secretSharedPrefs";

    private static ITypedCallback<Boolean> tokenCallback;

    public static boolean hasToken(Context context) {
        SharedPreferences prefs = getSecurePreferences(context);
        String token = prefs.getString(DMA_AUTH_TOKEN, null);
        return !TextUtils.isEmpty(token);
    }

    public static void setCallback(ITypedCallback<Boolean> callback) {
        tokenCallback = callback;
    }

    /**
     * True when at most interval milliseconds remain or the token has already expired. Validity
     * now + 60000 with interval 300000 gives 60000 <= 300000, so true. A missing validity reads as
     * 0 and counts as expiring for any non-negative interval.
     */
    public static boolean isTokenExpiresSoon(Context context, long interval) {
        SharedPreferences prefs = getSecurePreferences(context);
        long getAuthTokenValidity = prefs.getLong(DMA_AUTH_TOKEN_VALIDITY, 0);
        long now = System.currentTimeMillis();
        long resultInterval = getAuthTokenValidity - now;
        return resultInterval <= interval;
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = getSecurePreferences(context);
        return prefs.getString(DMA_AUTH_TOKEN, null);
    }

    public static long getTokenValidity(Context context) {
        SharedPreferences prefs = getSecurePreferences(context);
        return prefs.getLong(DMA_AUTH_TOKEN_VALIDITY, 0);
    }

    /**
     * Uses an AES-256-GCM master key, with AES-256-SIV for keys and AES-256-GCM for values. If the
     * key or file cannot be opened, it returns the default preferences instead, a separate file,
     * so entries in the encrypted file are not found there.
     */
    private static SharedPreferences getSecurePreferences(Context context) {

        MasterKey mainKey;
        try {

            mainKey = new MasterKey.Builder(context, "_androidx_security_master_key_").setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

            return EncryptedSharedPreferences.create(context, SHARED_PREF_NAME, mainKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException e) {
            BaseApplication.i("Exception in secured shared preferences="+e);
        } catch (IOException e) {
            BaseApplication.i("Exception in secured shared preferences="+e);
        }
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
