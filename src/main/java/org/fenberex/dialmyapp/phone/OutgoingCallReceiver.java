package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.OutgoingCallActivity;
import org.fenberex.dialmyapp.company.CompanyPhone;

/**
 * Intercepts calls the user places (NEW_OUTGOING_CALL) to company numbers and opens the company's
 * outgoing profile page, or the intent the profile names, over the call.
 */
public class OutgoingCallReceiver extends AbstractCallReceiver {
    public OutgoingCallReceiver(PhoneManager phoneManager) {
        super(phoneManager, "OutgoingCallReceiver");
    }

    @Override
    protected String getPhoneNumber(Intent intent) {
        return intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
    }

    /**
     * The call is only being placed, so it is handled as before the call starts.
     */
    @Override
    protected int getState() {
        return TelephonyManager.CALL_STATE_IDLE;
    }

    @Override
    protected boolean shouldProcessThisState(CompanyPhone companyPhone) {
        return true;
    }

    @Override
    protected String getWorkingUrl(CompanyPhone companyPhone) {
        return companyPhone.getOutgoingUrl();
    }

    /**
     * The call itself goes on; only the profile is shown over it.
     */
    @Override
    protected boolean shouldAbortBroadcast() {
        return false;
    }

    @Override
    protected void callReceiverHandleMessage(Message message, Handler handler) {
        final Bundle data = message.getData();
        final String contactPoint = data.getString("contact_point");
        // "**" codes and profiles that ask for it end the call before the page opens
        if (contactPoint != null && contactPoint.startsWith("**") || data.getBoolean("hangup_call")) {
            phoneManager.endCall();
        }
        startActivity(data, (Context) message.obj);
    }

    @Override
    protected void startActivity(Bundle data, Context context) {
        final String intent = data.getString("intent");
        if (intent != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(intent);
            } catch (JSONException e) {
                e(e);
            }
            if (json != null)
                application.startActivity(json);
        } else {
            final Intent outgoing = new Intent(context, OutgoingCallActivity.class);
            outgoing.putExtra("contact_point", data.getString("contact_point"));
            outgoing.putExtra("hangup_call", data.getBoolean("hangup_call"));
            outgoing.putExtra("url", data.getString("url"));
            outgoing.putExtra("profile json", data.getString("profile json"));
            outgoing.putExtra("originalPhoneNumber", data.getString("originalPhoneNumber"));
            outgoing.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(outgoing);
        }
    }
}
