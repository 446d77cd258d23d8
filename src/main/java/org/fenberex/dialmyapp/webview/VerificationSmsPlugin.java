/*
 * Bridges phone-number verification by SMS between the web page and DmaVerificationBySmsProvider:
 * the page requests an OTP, confirms a code, or clears the stored verified number. initialize must
 * run first; it injects the application and builds one verificationCallback that forwards every
 * provider event to callbackContext. handle replaces callbackContext on every command, so provider
 * events are answered on the callback of whichever command came last, not the one that started the
 * work.
 */
package org.fenberex.dialmyapp.webview;

import android.text.TextUtils;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.sms.DmaVerificationBySmsProvider;

public class VerificationSmsPlugin extends SubscribePlugin {

    public static final String ACTION_REQUEST_OTP = "requestOtp";
    public static final String ACTION_CONFIRM_OTP = "confirmOtp";
    public static final String ACTION_CLEAR_SMS_VERIFIED_PHONE_NUMBER = "clearSmsVerifiedPhoneNumber";
    public static final String ACTION_START_WAIT_OTP = "startWaitOtp";

    private static final String TAG = "SmsVerification";
    private static final String ERR_OTP_EMPTY_MSG = "OTP is empty, should be filled";


    protected BaseApplication application2;
    protected CallbackContext callbackContext;

    /**
     * Created once in initialize and passed to the provider on each requestOtp. Its methods read
     * callbackContext when they fire, not when they were created.
     */
    private DmaVerificationBySmsProvider.OnVerificationCallbackClass verificationCallback;


    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        application2 = InjectingRef.getApplicationInstance(webView.getContext());
        application2.inject(this);

        // Each event sends one result. Cordova treats a success or error without keepCallback as
        // final for that CallbackContext, so a later event on the same callback is dropped and
        // needs a newer command's callback to be delivered.
        verificationCallback = new DmaVerificationBySmsProvider.OnVerificationCallbackClass() {
            @Override
            public void onVerificationCompleted(String phoneNumber) {
                Log.d(TAG, "onVerificationCompleted: " + phoneNumber);
                if (callbackContext != null) callbackContext.success(phoneNumber);
            }

            @Override
            public void onVerificationFailed(int code, String message) {
                Log.d(TAG, "onVerificationFailed: " + message);
                if (callbackContext != null) callbackContext.error(buildErrorJson(code, message));
            }

            @Override
            public void onStartWaitingSms() {
                super.onStartWaitingSms();
                Log.d(TAG, "onStartWaitingSms");
                if (callbackContext != null) callbackContext.success("onStartWaitingSms");
            }

            @Override
            public void onCodeReceived(String otp) {
                super.onCodeReceived(otp);
                Log.d(TAG, "onCodeReceived");
                if (callbackContext != null) callbackContext.success(buildOtpJson(otp));
            }
        };
    }

    /**
     * Wraps the code as {"otp": otp}; a put failure is logged and the object is returned without
     * that field.
     */
    private JSONObject buildOtpJson(String otp) {
        JSONObject json = new JSONObject();
        try { json.put("otp", otp); } catch (JSONException e) {
            Log.d(TAG, "onCodeReceived: prepareOtpJson err:" + e.getLocalizedMessage());
        }
        return json;
    }

    /**
     * Builds {"errCode": code, "errMsg": message} for onVerificationFailed. On a put failure the
     * fields added so far are kept and the error is logged.
     */
    private JSONObject buildErrorJson(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("errCode", code); json.put("errMsg", message);
        } catch (JSONException e) {
            Log.d(TAG, "onVerificationFailed: prepareErrorJson err:" + e.getLocalizedMessage());
        }
        return json;
    }



    @Override
    protected ResType handle(String action, CordovaArgs args, final CallbackContext callback,
                             boolean commandIsReady) throws JSONException {
        Log.d(TAG, "handle: action-> " + action);

        // Set before the action is checked, so even an unknown action takes over the callback that
        // provider events will use.
        callbackContext = callback;

        if (ACTION_REQUEST_OTP.equals(action)) {
            String phone = args.optString(0);
            // Argument 0 is the phone number, and argument 1 is the flag passed to
            // verifyPhoneNumber as its last argument. The outcome arrives later through
            // verificationCallback.
            boolean verifyWithLogic = args.optBoolean(1);

            Log.d(TAG, "ACTION_REQUEST_OTP: phone = " + phone + ", doInBg = " + verifyWithLogic);

            DmaVerificationBySmsProvider.getInstance().verifyPhoneNumber(application2,
                    phone,
                    verificationCallback,
                    verifyWithLogic);

            return ResType.ASYNC;
        } else if (ACTION_CONFIRM_OTP.equals(action)) {
            String otp = args.optString(0);
            Log.d(TAG, "ACTION_CONFIRM_OTP otp.isEmpty == " + otp);

            // An empty or missing OTP is not sent to the provider. It is failed at once with code
            // 13 and ERR_OTP_EMPTY_MSG on this command's callback.
            if (!TextUtils.isEmpty(otp)) {
                DmaVerificationBySmsProvider.getInstance().confirmOtpCode(otp);
            } else {
                verificationCallback.onVerificationFailed(
                        13,
                        ERR_OTP_EMPTY_MSG);
            }

            return ResType.ASYNC;
        } else if (ACTION_CLEAR_SMS_VERIFIED_PHONE_NUMBER.equals(action)) {
            boolean verifyWithLogic = args.optBoolean(0);
            Log.d(TAG, "ACTION_CLEAR_VERIFIED_PHONE_NUMBER");

            DmaVerificationBySmsProvider.clearSmsVerifiedPhoneNumber(application2, verifyWithLogic);

            return ResType.ASYNC;
        } else if (ACTION_START_WAIT_OTP.equals(action)) {
            // Does nothing but keep the callback set above pending, so the next provider event,
            // such as a received code, is delivered to this command.
            Log.d(TAG, "ACTION_START_WAIT_OTP");

            return ResType.ASYNC;
        }
        return ResType.WRONG;
    }
}
