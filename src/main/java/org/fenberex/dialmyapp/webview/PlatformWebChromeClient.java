/*
 * Chrome client for the Cordova system WebView. It shows page alerts and confirms as native
 * dialogs titled with the given title, lets non-dialog popups open in a fresh WebView, and decides
 * which origin the bridge prompt is reported with. It also forwards page console output to the app
 * log. The constructor installs the instance on the engine's WebView itself, so creating it is
 * enough for it to take effect.
 */
package org.fenberex.dialmyapp.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.fenberex.dialmyapp.app.BaseApplication;

public class PlatformWebChromeClient extends SystemWebChromeClient {
    private String title;
    private SystemWebViewEngine engine;
    private Context context;

    public PlatformWebChromeClient(Context context, String title, CordovaPreferences preferences, SystemWebViewEngine parentEngine) {
        super(parentEngine);
        this.context = context;
        this.engine = parentEngine;
        this.title = title;

        ((SystemWebView)engine.getView()).setWebChromeClient(this);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Dialog windows are refused. For other windows, a new WebView is handed back through the
        // transport in resultMsg, and sendToTarget completes the handshake the WebView is waiting
        // for.
        if (isDialog){
            return false;
        }

        final WebView popupWebView = new WebView(context);

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popupWebView);
        resultMsg.sendToTarget();

        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
    {
        // Returning true means the app owns the result; the dialog's OK and cancel paths confirm
        // or cancel it, which releases the page script.
        buildDialog(message, result).create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Adds a cancel button beside the shared OK button, so confirm() returns false on cancel.
        buildDialog(message, result)
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                .create().show();
        return true;
    }

    // The bridge init prompt is passed on as coming from a file origin only for the SDK's own pages
    // (a file page or, as WebViewActivity loads them, a dialmyapp.com subdomain)
    @Override
    public boolean onJsPrompt(WebView view, String origin, String message, String defaultValue, JsPromptResult result) {
        boolean reqOk = false;
        if (defaultValue.equals("gap_init:2") && origin != null && (origin.startsWith("file://")
                || origin.toLowerCase().matches(WebViewActivity.HOST_PATTERN))) {
            reqOk = true;
        }

        origin = (reqOk) ? "file://" + defaultValue : origin;
        return super.onJsPrompt(view, origin, message, defaultValue, result);
    }

    private AlertDialog.Builder buildDialog(CharSequence message, final JsResult result)
    {
        // The cancel listener covers a back press or a touch outside, so the JsResult is always
        // resolved.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setOnCancelListener(
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                result.cancel();
                            }
                        })
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // Older overload; it always logs at info level.
        BaseApplication.i("WebConsole: " + sourceID + ":" + lineNumber + "\t" + message);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // DebugPlugin's log subscription filters out lines with the WebConsole: prefix. Returning
        // true marks the message as handled.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR)
            BaseApplication.e("WebConsole: " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + "\t" + consoleMessage.message());
        else
            BaseApplication.i("WebConsole: " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + "\t" + consoleMessage.message());
        return true;
    }
}
