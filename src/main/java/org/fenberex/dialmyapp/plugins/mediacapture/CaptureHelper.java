/*
 * Shared naming and error objects: FILE_TEMP_NAME plus an extension gives Capture.jpg or
 * Capture.mp4, and createErrorObject(3) builds {"code":3}.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureHelper {
    public static final String FILE_TEMP_NAME = "Capture";
    public static final String VIDEO_FILE_TEMP_EXT = ".mp4";
    public static final String IMAGE_FILE_TEMP_EXT = ".jpg";

    public static JSONObject createErrorObject(int code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
        } catch (JSONException ignored) {
            // Will never happen.
        }
        return obj;
    }
}
