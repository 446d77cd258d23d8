/*
 * Base class for the app's Cordova plugins: it ties the plugin to the application and turns the
 * ResType a subclass returns into Cordova's reply and threading. execute first calls handle on the
 * calling thread with async false. For the pool and UI types, it calls handle a second time with
 * async true on the chosen thread, so a subclass must use the async flag to tell the two calls
 * apart. Replies are sent only while the callback is unfinished, so a handler that has already
 * replied is never answered twice.
 */
package org.fenberex.dialmyapp.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

public abstract class PlatformPlugin extends CordovaPlugin {

    public static enum ResType {
        /// the handler replies later by itself
        ASYNC,
        /// reply success now unless already finished
        SYNC,
        /// reply now, then handle again on the pool
        ASYNC_POOL_SYNC,
        /// handle again on the pool, then reply
        ASYNC_POOL,
        /// reply now, then handle again on the ui thread
        UI_SYNC,
        /// handle again on the ui thread, then reply
        UI,
        /// the action was not handled
        WRONG
    }

    protected BaseApplication application;

    @Override
    public void initialize(CordovaInterface ci, CordovaWebView cw) {
        // super must run first so the cordova and webView fields exist; inject then fills the
        // subclass's injected fields.
        super.initialize(ci, cw);
        application = InjectingRef.getApplicationInstance(cw.getContext());
        application.inject(this);
    }

    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext cb) throws JSONException {
        ResType res = dispatchHandle(action, args, cb, false);
        switch (res) {
            case SYNC:
                succeedIfUnfinished(cb);
                return true;
            case ASYNC:
                //async call -- don't do anything
                return true;
            case ASYNC_POOL_SYNC:
                succeedIfUnfinished(cb);
                // falls through
            case ASYNC_POOL:
                // Runs on the application's executor. The reply is sent after the second handle
                // call, unless that call replied itself.
                application.execute(new Runnable() {
                    @Override
                    public void run() {
                        dispatchHandle(action, args, cb, true);
                        succeedIfUnfinished(cb);
                    }
                });
                return true;
            case UI_SYNC:
                succeedIfUnfinished(cb);
                // falls through
            case UI:
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchHandle(action, args, cb, true);
                        succeedIfUnfinished(cb);
                    }
                });
                return true;
            default:
                // Covers WRONG. It returns true only if the handler already replied, and Cordova
                // treats false as an unknown action.
                return cb.isFinished();
        }
    }


    /**
     * Any throwable, checked or not, is logged and sent as an error, and SYNC is returned. Because
     * the callback is then finished, execute adds no success reply. The background runnables
     * ignore this return value.
     */
    private ResType dispatchHandle(String s, CordovaArgs args, CallbackContext cb, boolean async) {
        try {
            return handle(s, args, cb, async);
        } catch (Throwable t) {
            application.e(t);
            cb.error(t.getMessage());
        }
        return ResType.SYNC;
    }

    private void succeedIfUnfinished(CallbackContext cb){
        if (!cb.isFinished())
            cb.success();
    }

    protected abstract ResType handle(String s, CordovaArgs args, CallbackContext cb, boolean async) throws JSONException;
}
