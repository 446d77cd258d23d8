package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import dalrolia.DeviceIdentifiers;

import java.util.Arrays;
import java.util.Set;
import java.util.regex.PatternSyntaxException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.responseparsers.StringResponseParser;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class ConfigurationDataManager extends ValueReportingSubsystem {

    public static final String NAME = "ConfigurationDataManager";
    public static final Long DEFAULT_UPDATE_PERIOD = 23 * 60 * 60 * 1000L;
    private static final String ETAG_KEY = "DMA_APPCONFIG_ETAG_KEY";
    private static final String ETAG_VALUE = "DMA_APPCONFIG_ETAG_VALUE";
    private static final String KEY_DONT_FILTER_PHONES = "dontFilterPhones";


    public ConfigurationDataManager(final Context applicationContext) {
        super(applicationContext, NAME, "appconfig");
    }

    public ConfigurationDataManager(final Context applicationContext, final String tag, final String keyPrefix) {
        super(applicationContext, tag, keyPrefix);
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();

        i("onPackageReplaced, will try to update notification channel");

        InjectingRef.removeOldAlarmsIfAny(application, application);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            InjectingRef.removeNotificationChannel(application);
            InjectingRef.createNotificationChannel(application);
        }

    }

    @Override
    public Object wantToSend() {
        return "updateconfig";
    }

    @Override
    public Long getDefaultUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    @Override
    public boolean doSend(final Object d) {
        try {
            if (!(forceUpdate.get() || checkIfMinUpdatePeriodPassed())) {
                return true;
            }

            forceUpdate.set(false);

            String urlEndPoint = "/appconfig";
            Boolean shouldUseAppConfig2 = application.getPreferences().getBoolean(
                    "DMA_USE_APPCONFIG2", BuildConfig.USE_APPCONFIG2);
            if (shouldUseAppConfig2) {
                urlEndPoint = "/appconfig2";
            }

            String etagFromPref = application.getPreferences().getString(ETAG_KEY);

            NetRequestData requestData = new NetRequestData(RequestMethod.GET, urlEndPoint);
            requestData.setReportErrorIfServiceUnavailable(true);
            requestData.setParser(new StringResponseParser());

            BaseApplication.i("ConfigurationDataManager: etag in preferences=" + etagFromPref);
            if(etagFromPref != null) {
                requestData.addHeader("If-None-Match", etagFromPref);
            }

            NetResponseData response = netConnection.getSyncResponse(requestData);
            if (response == null) {
                BaseApplication.i("No response from server");
                return true;
            }
            // HTTP headers are case insensitive.
            String etag = response.getHeaders().get("ETag".toLowerCase());
            BaseApplication.i("responsecode for GET appconfig=" + response.getCode());
            String responseString = null;
            if(response.getCode() == 304){
                responseString = application.getPreferences().getString(ETAG_VALUE, null);
                if(responseString == null){
                    BaseApplication.i("Response not change, for appconfig but we don't have previous one, reset eTag");
                    application.getPreferences().putString(ETAG_KEY,"");
                    return true;
                }
            } else {
                responseString = (String) response.getBody();
                if (!TextUtils.isEmpty(etag)) {
                    application.getPreferences().putString(ETAG_KEY, etag);
                    application.getPreferences().putString(ETAG_VALUE, responseString);
                }
            }

            if (responseString == null){
                BaseApplication.i("response object has no data. Response text was=" + responseString);
                return true;
            }

            JSONObject responseJson = decryptConfig(new JSONObject(responseString));
            BaseApplication.i("appconfig decrypted result=" + responseJson);

            phoneUtils.parseConfig(responseJson);
        } catch (Exception e) {
            BaseApplication.i(e);
        }
        updateLastUpdateValue(System.currentTimeMillis());
        return true;
    }

    private JSONObject decryptConfig(JSONObject json) {
        try {

            String imei = json.optString("imei", null);
            String signature = json.optString("signature", null);
            //if imei or signature is empty the data was sent without encryption
            if(!(TextUtils.isEmpty(imei) || TextUtils.isEmpty(signature))){

                byte[] cryptBytes = Base64.decode(signature, Base64.DEFAULT);
                Cipher cipher = Cipher.getInstance("AES");
                byte[] key = imei.getBytes("UTF-8");
                if (imei.contains("_")) // crypto key is reversed IMEI
                {
                    byte c;
                    for (int i = 0, j = key.length - 1; i < j; i++, j--) {
                        c = key[i];
                        key[i] = key[j];
                        key[j] = c;
                    }
                }
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));

                byte[] decryptedData = cipher.doFinal(cryptBytes);
                String decrypted = new String(decryptedData, "UTF-8");

                json = new JSONObject(decrypted);

            }


        } catch (Exception e) {
            BaseApplication.i(e);
            json = null;
        }

        return json;
    }

    public static boolean dontFilterCompanyPhone(BaseApplication application, String phoneNumber) {
        String filter = application.getPreferences().getString(KEY_DONT_FILTER_PHONES, null);
        if (filter != null && phoneNumber != null) {
            try {
                if (phoneNumber.matches(filter)) {
                    return true;
                }
            } catch (PatternSyntaxException ex) {
                BaseApplication.w("filtering pattern is bad: " + filter + " phoneNumber:" + phoneNumber + " error: " + ex.getMessage());
            }
        }
        return false;

    }


    public static boolean isClientInScope(BaseApplication application) {
        boolean inScope = true;
        if (application.getConfiguration().shouldFilterUserPhoneNumber()) {
            if (BuildConfig.FILTER_USER_PHONE_NUMBER_BASED) {
                boolean isPhoneNumberInScope = isPhoneNumberInScope(application);
                inScope = isPhoneNumberInScope;
            }
            if (BuildConfig.FILTER_USER_IMEI_BASED) {
                boolean isImeiInScope = isImeiInScope(application);
                inScope = isImeiInScope;
            }
        }
        return inScope;
    }

    private static boolean isPhoneNumberInScope(BaseApplication application) {
        String userPhoneNumber = InjectingRef.getManager(application).get(PhoneManager.class).getOwnNumber();
        String phoneNumberToShow = userPhoneNumber;
        if (TextUtils.isEmpty(phoneNumberToShow) &&
                application.getPreferences().getBoolean("DMA_should_detect_MiTelcelPhone", true)) {
            userPhoneNumber = InjectingRef.getManager(application).get(PhoneNumberDetectionManager.class).getMiTelcelPhoneNumber();
            BaseApplication.i("use miTelcelPhoneNumber to define whether client is in scope" + userPhoneNumber);
        }

        phoneNumberToShow = userPhoneNumber;
        if (TextUtils.isEmpty(phoneNumberToShow)) {
            phoneNumberToShow = "~";
        }
        boolean shouldAllowUndifnedNumbers =
                application.getPreferences().getBoolean("SHOULD_ALLOW_NOT_DEFINED_NUMBERS_TO_INTERCEPT", false);

        boolean matched = "~".equals(phoneNumberToShow) ? shouldAllowUndifnedNumbers : false;

        Set<String> reRulesUser = InjectingRef.getManager(application).get(PhoneUtils.class).getOwnerWildcards();
        if (reRulesUser.isEmpty()) {
            matched = true;
        } else {
            for (String reRule : reRulesUser) {
                if (phoneNumberToShow != null && reRule != null) {
                    try {
                        if (phoneNumberToShow.matches(reRule)) {
                            matched = true;
                            break;
                        }
                    } catch (java.util.regex.PatternSyntaxException ex) {
                        BaseApplication.w("filtering pattern is bad: " + reRule + " error: " + ex.getMessage());
                    }
                }
            }
        }
        return matched;
    }

    private static boolean isImeiInScope(BaseApplication application) {
        String imei = DeviceIdentifiers.getIMEIDevice(application);
        if (TextUtils.isEmpty(imei)) {
            imei = "~";
        }
        boolean shouldAllowUndifnedImei =
                application.getPreferences().getBoolean("SHOULD_ALLOW_NOT_DEFINED_IMEI_TO_INTERCEPT", false);

       if ("~".equals(imei) &&
                    shouldAllowUndifnedImei) {
                return true;
            }
        String imeiFilter = application.getPreferences().getString("IMEI_WILDCARD_FROM_SERVER", "(.*)");
        boolean matched = false;
        if (imei != null && imeiFilter != null) {
            try {
                if (imei.matches(imeiFilter)) {
                    matched = true;
                }
            } catch (PatternSyntaxException ex) {
                BaseApplication.w("filtering pattern is bad: " + imeiFilter + " error: " + ex.getMessage() + " imei=" + imei);
            }
        }

        BaseApplication.i("matched=" + matched + " imeiFilter = " + imeiFilter + " imei=" + imei);
        return matched;

    }

}
