/*
 * Runs after the image activity returns OK and reports the picture file as a one-element array of
 * {name, fullPath}.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import java.io.File;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.fenberex.dialmyapp.plugins.MediaPluginsUtils;

public class ImageCaptureRunnable extends BaseCaptureRunnable {

    private final static String IMAGE_JPEG = "image/jpeg";

    public ImageCaptureRunnable(Capture capture, CallbackContext callbackContext) {

        super(capture, callbackContext);
    }

    @Override
    public void run() {
        // Rebuilds Capture.jpg, the path passed as EXTRA_OUTPUT, so the result comes from the name
        // alone and the file is not read.
        File output = MediaPluginsUtils.getMediaFile(capture.webView.getContext(), CaptureHelper.FILE_TEMP_NAME + CaptureHelper.IMAGE_FILE_TEMP_EXT);
        JSONArray jsonData = new JSONArray();
        jsonData.put(createMediaFile(output));
        sendPluginResult( new PluginResult(PluginResult.Status.OK, jsonData));
    }
}
