package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.os.PowerManager;

public final class PowerUtils {
    private static final PowerUtils INSTANCE = new PowerUtils();
    private static final long MAX_WAKE_MS = 60 * 1000L;

    private PowerUtils() {
    }

    public static PowerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Acquires a wake lock of the given PowerManager level and flags, released by the caller or
     * after one minute at the latest.
     */
    public PowerManager.WakeLock acquireWakeLock(Context context, int levelAndFlags, String tag) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(levelAndFlags, tag);
        wakeLock.acquire(MAX_WAKE_MS);
        return wakeLock;
    }
}
