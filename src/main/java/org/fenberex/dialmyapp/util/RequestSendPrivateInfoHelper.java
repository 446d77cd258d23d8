package org.fenberex.dialmyapp.util;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Whether the user agreed that the SDK sends private data (the own phone number) to its server.
 */
public final class RequestSendPrivateInfoHelper {
    private static final String KEY_SEND_PRIVATE_INFO = "DMA_SEND_PRIVATE_INFO";

    private RequestSendPrivateInfoHelper() {
    }

    public static void setSendPrivateInfoValue(Context context, boolean allowed) {
        new PreferencesHolder(context).putBoolean(KEY_SEND_PRIVATE_INFO, allowed);
    }
}
