/*
 * Runs after the video activity returns OK and reports Capture.mp4 as a one-element array of
 * {name, fullPath}, resolved through the web view's resource API.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.fenberex.dialmyapp.plugins.MediaPluginsUtils;

public class VideoCaptureRunnable extends BaseCaptureRunnable {


    public VideoCaptureRunnable(Capture capture, CallbackContext callbackContext) {

        super(capture, callbackContext);
    }

    @Override
    public void run() {
        // Same name as the file startVideoCapture prepared. It is wrapped as a file URI, so the
        // Uri overload of createMediaFile maps it back to a File.
        Uri output = Uri.fromFile(MediaPluginsUtils.getMediaFile(capture.webView.getContext(), CaptureHelper.FILE_TEMP_NAME+CaptureHelper.VIDEO_FILE_TEMP_EXT));

        if (output == null) {
            this.getCapture().fail(CaptureHelper.createErrorObject(3));
        } else {
            JSONArray jsonData = new JSONArray();
            jsonData.put(createMediaFile(output));
            sendPluginResult( new PluginResult(PluginResult.Status.OK, jsonData));

        }
    }
}
