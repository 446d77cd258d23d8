package com.belletec.logutils;

import android.util.Log;

/**
 * Static logging front end of the log utilities.
 */
public final class FLog {
    private FLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
