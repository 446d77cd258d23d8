/*
 * Sends opt-in, opt-out and opt-status requests for the device's verified phone number and turns
 * the reply into an interception on/off state. Each public entry point only logs and delegates to
 * sendOptRequest with its OptRequestType. sendOptRequest checks that the application, the network
 * connection and a phone number are available, builds the request from the enum's path and method,
 * and hands it to NetConnection. On a successful reply the state is saved through
 * DMAController.setStoredInterceptingState and reported to the listener on the UI thread; each
 * failure goes to listener.onError with a code from 10 to 13.
 */
package org.fenberex.dialmyapp.api;

import android.content.Context;

import dalrolia.SuccessCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.netconnection.responseparsers.JsonResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

final class DmaOptHelper {
    private static final String tag = "DMAController";
    static final String DMA_USE_OPT_FEATURE = "DMA_USE_OPT_FEATURE";

    /**
     * Each constant carries the URI path and HTTP method for its request; OPT_STATUS, the only
     * GET, is also what decides whether the phone goes in a query parameter or in a JSON body.
     */
    enum OptRequestType
    {
        OPT_IN("/phone.optin", RequestMethod.POST),
        OPT_OUT("/phone.optout", RequestMethod.POST),
        OPT_STATUS("/phone.optstatus", RequestMethod.GET);

        String uriPath;
        RequestMethod method;

        OptRequestType(String uriPath, RequestMethod method) {
            this.uriPath = uriPath;
            this.method = method;
        }
    }

    public static void optIn(Context context, DMAController.OnOptStatusListener listener) {
        BaseApplication.i(tag + "run optIn");
        sendOptRequest(context, OptRequestType.OPT_IN, listener);
    }

    public static void optOut(Context context, DMAController.OnOptStatusListener listener) {
        BaseApplication.i(tag + "run optOut");
        sendOptRequest(context, OptRequestType.OPT_OUT, listener);
    }

    public static void optStatus(Context context, DMAController.OnOptStatusListener listener) {
        BaseApplication.i(tag + "run optStatus");
        sendOptRequest(context, OptRequestType.OPT_STATUS, listener);
    }

    /**
     * The listener is optional: every call into it is guarded by a null check, so a null listener
     * still sends the request and stores the result.
     */
    private static void sendOptRequest(final Context context, final OptRequestType requestType, final DMAController.OnOptStatusListener listener) {
        // For OPT_IN this prefix becomes "DMAController: opt_in", since name() gives the
        // constant's identifier.
        final String logPrefix = tag + ": " + requestType.name().toLowerCase();
        final BaseApplication baseApplication = InjectingRef.getApplicationInstance(context);
        NetConnection connection = NetConnection.getInstance(baseApplication);
        if (baseApplication == null || connection == null) {
            BaseApplication.i(logPrefix + ": error before start request; return");
            if (listener != null) {
                listener.onError(10, "initialization error before start request");
            }
            return;
        }

        String phoneNumber = getVerifiedPhoneNumber(baseApplication);
        // getVerifiedPhoneNumber falls back to an empty string, so no request is built without a
        // number.
        if (phoneNumber.isEmpty()) {
            BaseApplication.i(logPrefix + ": There is NO verified phone number detected; return");
            if (listener != null) {
                listener.onError(11, "There is NO verified phone number detected");
            }
            return;
        }
        final NetRequestData netRequestData = new NetRequestData(requestType.method, requestType.uriPath);
        netRequestData.setMaxRetries(true);
        netRequestData.setParser(new JsonResponseParser());
        // Status lookups send the number as the query parameter phone; opt-in and opt-out send it
        // as the JSON body {"phone": number}.
        if (requestType == OptRequestType.OPT_STATUS) {
            netRequestData.addParameter("phone", phoneNumber);
        } else {
            netRequestData.setBody(buildOptBody(phoneNumber).toString());
        }

        netRequestData.setCallback(new SuccessCallback() {
            @Override
            public void onSuccess(NetResponseData responseData) {
                final JSONObject jsonBody = (JSONObject) responseData.getBody();
                // All handling below, including the preference write and every listener call, is
                // posted to the UI thread through runOnUiThread.
                baseApplication.runOnUiThread(() -> {
                    if (jsonBody == null) {
                        BaseApplication.i(logPrefix + ": No response data");
                        if (listener != null) {
                            listener.onError(12, "No response data. Something went wrong.");
                        }
                        return;
                    }
                    String status = jsonBody.optString("status", "");
                    BaseApplication.i(tag + ": status" + " == " + status);
                    // Only a status of "success", in any letter case, counts; a missing status
                    // defaults to "" and ends in error 13.
                    if ("success".equalsIgnoreCase(status)) {
                        boolean dmaInterceptingState = true;
                        switch (requestType) {
                            case OPT_STATUS:
                                // optBoolean returns false when optStatus is absent or not
                                // convertible to a boolean, so such a success reply records
                                // interception as off.
                                dmaInterceptingState = jsonBody.optBoolean("optStatus");
                                break;
                            case OPT_OUT:
                                dmaInterceptingState = false;
                                break;
                            case OPT_IN:
                                dmaInterceptingState = true;
                                break;
                        }
                        DMAController.setStoredInterceptingState(baseApplication.getPreferences(), dmaInterceptingState);
                        if (listener != null) {
                            listener.onInterceptionStatus(dmaInterceptingState);
                        }
                    } else if (listener != null) {
                        listener.onError(13, "Request was not succeed");
                    }
                });
            }
        });
        connection.runJSONTask(netRequestData);
    }

    /**
     * Prefers the number under dma_verified_phone_number and reads dma_verified_url_phone_number
     * only when the first is empty; returns an empty string when neither holds one.
     */
    private static String getVerifiedPhoneNumber(BaseApplication baseApplication) {
        PreferencesHolder preferencesHolder = baseApplication.getPreferences();
        String phoneNumber = preferencesHolder.getString("dma_verified_phone_number", "");
        if (phoneNumber.isEmpty()) {
            phoneNumber = preferencesHolder.getString("dma_verified_url_phone_number", "");
        }
        return phoneNumber;
    }

    /**
     * JSONObject.put with a non-null key and a String value does not throw, so the empty catch
     * only satisfies the checked exception.
     */
    private static JSONObject buildOptBody(String phoneNumber) {
        JSONObject dataBody = new JSONObject();
        try {
            dataBody.put("phone", phoneNumber);
        } catch (JSONException ignored) {
        }
        return dataBody;
    }
}
