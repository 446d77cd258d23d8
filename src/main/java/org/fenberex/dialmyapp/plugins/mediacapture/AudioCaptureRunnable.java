/*
 * Runs on Cordova's thread pool after the sound recorder returns OK. It maps the returned intent's
 * data URI to a file and sends a one-element array of {name, fullPath}, or fails with code 3 when
 * no file comes out.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

public class AudioCaptureRunnable extends BaseCaptureRunnable {
    private final Intent intent;

    public AudioCaptureRunnable(Capture capture, CallbackContext callbackContext, Intent intent) {

        super(capture, callbackContext);
        this.intent = intent;
    }

    @Override
    public void run() {
        Uri data = intent.getData();
        JSONObject file = createMediaFile(data);
        // The Uri overload of createMediaFile returns an object with no keys for a null or
        // unmappable URI, so a length of zero means no file was found.
        if (file.length() == 0) {
            getCapture().fail(CaptureHelper.createErrorObject(3));
            return;
        }
        JSONArray jsonData = new JSONArray();
        jsonData.put(file);
        sendPluginResult(new PluginResult(PluginResult.Status.OK, jsonData));
    }
}
