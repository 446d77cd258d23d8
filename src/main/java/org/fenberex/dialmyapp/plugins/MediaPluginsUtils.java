package org.fenberex.dialmyapp.plugins;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import org.fenberex.dialmyapp.util.Utils;

public final class MediaPluginsUtils {
    private static final String MEDIA_DIR = "dma_media";
    private static final long DELETE_DELAY_MS = 60 * 60 * 1000L;

    private MediaPluginsUtils() {
    }

    /**
     * The app-private folder for captured images and videos; created when missing.
     */
    public static File getMediaDirFile(Context context) {
        final File dir = new File(context.getCacheDir(), MEDIA_DIR);
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }

    public static File getMediaFile(Context context, String name) {
        return new File(getMediaDirFile(context), name);
    }

    /**
     * In an hour, MediaFilesDeleteReceiver removes captured files older than an hour. A new
     * schedule replaces the pending one.
     */
    public static void scheduleMediaFilesDelete(Context context) {
        final Intent intent = new Intent(context, MediaFilesDeleteReceiver.class);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | Utils.getPendingIntentFlag());
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + DELETE_DELAY_MS, pendingIntent);
    }
}
