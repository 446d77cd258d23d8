package org.fenberex.dialmyapp.sms;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.netconnection.responseparsers.JsonResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Verifies the user's phone number: the SDK server sends a code by SMS, the SMS Retriever catches
 * it, and the server confirms it. The host app may also hand over numbers it verified itself.
 */
public class DmaVerificationBySmsProvider {
    public static final String KEY_VERIFIED_PHONE_NUMBER = "dma_verified_phone_number";
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4,8})\\b");
    private static final DmaVerificationBySmsProvider INSTANCE = new DmaVerificationBySmsProvider();

    /**
     * Outcome of one verification. Waiting for the SMS and receiving the code are only reported.
     */
    public static abstract class OnVerificationCallbackClass {
        public abstract void onVerificationCompleted(String phoneNumber);

        public abstract void onVerificationFailed(int code, String message);

        public void onStartWaitingSms() {
            BaseApplication.i("waiting for the verification SMS");
        }

        public void onCodeReceived(String otp) {
            BaseApplication.i("verification code received");
        }
    }

    private BaseApplication application;
    private String phoneNumber;
    private OnVerificationCallbackClass callback;

    public static DmaVerificationBySmsProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the server to send a code to the number and waits for it. With verifyWithLogic the
     * received code is confirmed at once, otherwise the page confirms it with confirmOtpCode.
     */
    public synchronized void verifyPhoneNumber(final BaseApplication application, final String phoneNumber,
                                               final OnVerificationCallbackClass callback, final boolean verifyWithLogic) {
        this.application = application;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
        if (TextUtils.isEmpty(phoneNumber)) {
            callback.onVerificationFailed(10, "phone number is empty");
            return;
        }
        DMASMSBroadcastReceiver.startSMSRetriever(application, new ITypedCallback<String>() {
            @Override
            public void onSucceed(String sms) {
                final String otp = extractOtp(sms);
                if (otp == null) {
                    callback.onVerificationFailed(12, "no code in the SMS");
                    return;
                }
                callback.onCodeReceived(otp);
                if (verifyWithLogic)
                    confirmOtpCode(otp);
            }

            @Override
            public void onError(int errorCode, String msg) {
                callback.onVerificationFailed(errorCode, msg);
            }
        });
        application.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject response = post(application, "/phone.otp", phoneNumber, null);
                if (response != null && "success".equalsIgnoreCase(response.optString("status"))) {
                    callback.onStartWaitingSms();
                } else {
                    callback.onVerificationFailed(11, "code request failed");
                }
            }
        });
    }

    /**
     * Confirms the code with the server for the number being verified.
     */
    public synchronized void confirmOtpCode(final String otp) {
        final BaseApplication application = this.application;
        final String phoneNumber = this.phoneNumber;
        final OnVerificationCallbackClass callback = this.callback;
        if (application == null || callback == null) {
            BaseApplication.i("confirmOtpCode without a verification in progress");
            return;
        }
        application.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject response = post(application, "/phone.otp.confirm", phoneNumber, otp);
                if (response != null && "success".equalsIgnoreCase(response.optString("status"))) {
                    application.getPreferences().putString(KEY_VERIFIED_PHONE_NUMBER, phoneNumber);
                    callback.onVerificationCompleted(phoneNumber);
                } else {
                    callback.onVerificationFailed(13, "code not confirmed");
                }
            }
        });
    }

    private static JSONObject post(BaseApplication application, String path, String phoneNumber, String otp) {
        final JSONObject body = new JSONObject();
        try {
            body.put("phone", phoneNumber);
            if (otp != null)
                body.put("otp", otp);
        } catch (JSONException ignored) {
        }
        final NetRequestData request = new NetRequestData(RequestMethod.POST, path);
        request.setBody(body.toString());
        request.setParser(new JsonResponseParser());
        final NetResponseData response = NetConnection.getInstance(application).runSyncTask(request);
        return response == null ? null : (JSONObject) response.getBody();
    }

    static String extractOtp(String sms) {
        if (sms == null)
            return null;
        final Matcher matcher = OTP.matcher(sms);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Forgets the number verified by SMS.
     */
    public static void clearSmsVerifiedPhoneNumber(BaseApplication application, boolean verifyWithLogic) {
        application.getPreferences().remove(KEY_VERIFIED_PHONE_NUMBER);
    }

    /**
     * A number the host app verified itself, with its country calling code and region (the host's
     * PushNotificationManager.dmaVerifyNumber). A number without its "+" prefix is stored with the
     * calling code before it. An empty number stores nothing.
     */
    public static void setVerifiedNumber(Context context, String phoneNumber, String plusCode, String region) {
        if (!TextUtils.isEmpty(phoneNumber))
            new PreferencesHolder(context).putString(KEY_VERIFIED_PHONE_NUMBER,
                    phoneNumber.startsWith("+") || TextUtils.isEmpty(plusCode) ? phoneNumber : "+" + plusCode + phoneNumber);
    }
}
