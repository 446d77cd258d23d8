/*
 * Stores JSON text as files in a "melvalor" folder under the app's no-backup files directory, and
 * reads it back as JSON objects or arrays. Both load methods share one reader that returns the
 * whole file as a UTF-8 string or null. Saving, loading and deleting all find the folder through
 * the application context from DependencyManager, so each does nothing, or returns null, until
 * that context exists. I/O errors are logged and swallowed, not thrown.
 */
package com.melvalor.android.internal.util;

import android.content.Context;

import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class Persistence {

    private static final String TAG = "Persistence";

    /**
     * Returns null when the file is absent, empty or unreadable; otherwise JSONUtil decides how
     * malformed text is handled.
     */
    public static JSONObject loadJSONFromFile(final String filename) {
        String json = readRawJSONFromFile(filename);
        if (json == null) { return null; }
        return JSONUtil.jsonObjectFromString(json);
    }

    public static JSONArray loadJSONArrayFromFile(final String filename) {
        String json = readRawJSONFromFile(filename);
        if (json == null) { return null; }
        return JSONUtil.jsonArrayFromString(json);
    }

    /**
     * Reads the file in one pass, sized by File.length() cast to int, and decodes it as UTF-8. An
     * invalid filename, no context, a missing or empty file, or any read error all give null.
     */
    private static String readRawJSONFromFile(final String filename) {
        if (!StringUtil.isValid(filename)) { return null; }
        String dir = getConfigDir();
        if (!StringUtil.isValid(dir)) { return null; }

        String path = joinPath(dir, filename);
        String resultStr;

        FileInputStream fis = null;
        try {
            File file = new File(path);
            fis = new FileInputStream(file);
            byte[] result = NetworkingUtil.byteArrayFromInputStream(fis, (int) file.length());
            if (result.length > 0) {
                resultStr = new String(result, Constants.UTF8_CHARSET);
            } else {
                resultStr = null;
            }
        } catch (FileNotFoundException e) {
            // A missing file returns here at once, so it never reaches the empty-result log below,
            // and it is logged at a different level from other read errors.
            Logger.log(4000, TAG, null, "File not found: ", path);
            return null;
        } catch (Exception e) {
            Logger.log(1000, TAG, e, "Error reading file: ", path);
            resultStr = null;
        } finally {
            // Runs on every path, including the early return above, so the stream is released even
            // if opening failed and fis is still null.
            SafetyUtil.closeSafely(fis, true);
        }

        if (StringUtil.isValid(resultStr)) {
            return resultStr;
        } else {
            Logger.log(1000, TAG, null, "Resulting JSON string is null or empty: ", path);
            return null;
        }
    }

    /**
     * Opening a FileOutputStream on the path truncates any existing file of that name, so each
     * save fully replaces the earlier content.
     */
    public static void saveRawJSONToFile(final String filename, final String json) {
        if (!StringUtil.isValid(filename) || !StringUtil.isValid(json)) { return; }
        String dir = getConfigDir();
        if (!StringUtil.isValid(dir)) { return; }

        File file = new File(dir);
        if (!file.exists()) {
            // mkdir creates only the final "melvalor" level, so the no-backup parent directory
            // must already exist.
            if (!file.mkdir()) {
                Logger.log(1000, TAG, null, "Unable to create files dir: ", dir);
                return;
            }
        }

        final String path = joinPath(dir, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            fos.write(json.getBytes(Constants.UTF8_CHARSET));
            fos.flush();
            // flush only empties Java's buffer; sync asks the OS to put the bytes on storage
            // before close, so a crash right after saving is less likely to leave a partial file.
            fos.getFD().sync();
        } catch (FileNotFoundException e) {
            Logger.log(1000, TAG, e, "Couldn't find files dir: ", path);
        } catch (Exception e) {
            Logger.log(1000, TAG, e, "Error writing to file: ", path);
        } finally {
            SafetyUtil.closeSafely(fos, true);
        }
    }

    /**
     * Returns null after logging when no application context is available, and every caller then
     * stops without touching the disk.
     */
    private static String getConfigDir() {
        Context appContext = DependencyManager.getAppContext();
        if (appContext == null) {
            Logger.log(2000, TAG, null, "Unable to read or write config, Application not provided to Melvalor.initialize()");
            return null;
        }

        return appContext.getNoBackupFilesDir().getPath() + File.separator + "melvalor";
    }

    private static String joinPath(final String base, final String filename) {
        return base + File.separator + filename;
    }

    /**
     * A file that is already absent is not an error; only a failed delete of an existing file gets
     * logged.
     */
    public static void deleteFilename(final String filename) {
        String dirPath = getConfigDir();
        if (dirPath == null) { return; }

        String filepath = joinPath(dirPath, filename);
        File file = new File(filepath);
        if (file.exists()) {
            if (!file.delete()) {
                Logger.log(1000, TAG, null, "Error removing file ", filepath);
            }
        }
    }

}
