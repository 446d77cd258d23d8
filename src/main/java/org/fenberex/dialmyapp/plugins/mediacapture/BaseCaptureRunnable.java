package org.fenberex.dialmyapp.plugins.mediacapture;

import android.net.Uri;

import java.io.File;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the work done after a capture activity returns OK. Each subclass sends one result
 * through the callback it was given.
 */
public abstract class BaseCaptureRunnable implements Runnable {

    private static final String PARAM_NAME = "name";

    private static final String PARAM_FULL_PATH = "fullPath";

    protected final Capture capture;

    private final CallbackContext callbackContext;

    public BaseCaptureRunnable(Capture capture, CallbackContext callbackContext) {

        this.capture = capture;
        this.callbackContext = callbackContext;
    }

    protected void sendPluginResult(PluginResult pluginResult) {

        callbackContext.sendPluginResult(pluginResult);
    }

    protected final Capture getCapture() {

        return capture;
    }

    /**
     * Builds {name, fullPath} for a file, where fullPath is a file: URI of the form
     * "file:/.../Capture.jpg". A JSONException is only logged, so the object may come back partial
     * or empty.
     */
    protected final JSONObject createMediaFile(File file) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(PARAM_NAME, file.getName());
            obj.put(PARAM_FULL_PATH, file.toURI().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Same shape as above, but the URI is first resolved to a file through the web view's resource
     * API. An empty object comes back when the URI is missing or cannot be mapped to a file.
     */
    protected final JSONObject createMediaFile(Uri uri) {
        File file = uri == null ? null : capture.webView.getResourceApi().mapUriToFile(uri);
        JSONObject obj = new JSONObject();
        if (file == null) {
            return obj;
        }
        try {
            obj.put(PARAM_NAME, file.getName());
            obj.put(PARAM_FULL_PATH, file.toURI().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
