package org.fenberex.dialmyapp.util;

import java.io.File;

import org.fenberex.dialmyapp.app.BaseApplication;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes everything the SDK stored in its files directory. The host app's own files stay.
     */
    public static void clearApplicationData(BaseApplication application) {
        final File dir = new File(application.getConfiguration().getFilesDir(application));
        final File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children)
                deleteRecursively(child);
        }
    }

    private static void deleteRecursively(File file) {
        final File[] children = file.listFiles();
        if (children != null) {
            for (File child : children)
                deleteRecursively(child);
        }
        if (!file.delete())
            BaseApplication.i("cannot delete " + file);
    }
}
