/*
 * Holds the subscribe callback and sends results to it with keepCallback set, so one callback
 * receives many results. subscribeCallback must be set before sendAsyncResult is called.
 */
package org.fenberex.dialmyapp.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

public abstract class SubscribePlugin extends PlatformPlugin {

    protected CallbackContext subscribeCallback;

    @SuppressWarnings("SameParameterValue")
    protected void sendAsyncResult(final JSONObject json){
        final PluginResult result = new PluginResult(PluginResult.Status.OK, json);
        result.setKeepCallback(true);
        subscribeCallback.sendPluginResult(result);
    }

}
