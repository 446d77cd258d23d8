package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class SIM extends Subsystem {

    private TelephonyManager telephonyManager;
    private PhoneUtils phoneUtils;

    public SIM(Context c) {
        super(c, "SIM");
    }

    public boolean isReadyToBeSent() {
        boolean ready = false;
        try {
            ready = !(telephonyManager.hasIccCard()) || (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);
        } catch (SecurityException e) {
            BaseApplication.w("seems that READ_PHONE_STATE permission is not granted, not ready to send information");
        }
        return ready;
    }

    public JSONObject toJson() {
        JSONObject res = new JSONObject();
        try {
            res.put(Constants.SharedProps.KEY_COUNTRY_ISO, getCountryIso());
            res.put(Constants.SharedProps.KEY_OPERATOR, telephonyManager.getSimOperator());
            res.put(Constants.SharedProps.KEY_OPERATOR_NAME, telephonyManager.getSimOperatorName());
            res.put("allSims", toJsonArray());
        } catch (JSONException e) {
        }
        return res;
    }

    private String getCountryIso() {
        try {
            boolean allow = application.getPreferences().getBoolean("DMA_ALLOW_USE_CUSTOM_COUNTRY_ISO", BuildConfig.ALLOW_USE_CUSTOM_COUNTRY_ISO);
            return allow ? phoneUtils.getSimCountryIsoCode() : telephonyManager.getSimCountryIso();
        } catch (Exception ex) {
            return telephonyManager.getSimCountryIso();
        }
    }

    public JSONArray toJsonArray() {
        JSONArray simDatas = new JSONArray();
        try {
            SubscriptionManager subscriptionManager = application.getSystemService(SubscriptionManager.class);
            final List<SubscriptionInfo> subscriptionList = subscriptionManager.getActiveSubscriptionInfoList();
            for (int i = 0; i < subscriptionList.size(); i++) {
                final SubscriptionInfo subscriptionInfo = subscriptionList.get(i);
                int mcc = subscriptionInfo.getMcc();
                int mnc = subscriptionInfo.getMnc();
                String mncTrimmed = mnc < 10 ? "0" + mnc : "" + mnc;
                JSONObject sim = new JSONObject();
                try {
                    sim.put("mcc", mcc);
                    sim.put("mnc", mncTrimmed);
                    sim.put("operator", subscriptionInfo.getCarrierName());
                    sim.put("country", subscriptionInfo.getCountryIso());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                simDatas.put(sim);
            }
        } catch (Exception e) {
            BaseApplication.i("Exception in retrieving the information from SIM" + e);
        }
        return simDatas;
    }

}
