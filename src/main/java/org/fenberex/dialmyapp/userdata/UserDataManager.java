package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.responseparsers.StringResponseParser;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;

/**
 * Reports the user data (see UserData) to the API server when it changed, or when forced.
 */
public class UserDataManager extends ValueReportingSubsystem {
    public static final String NAME = "UserDataManager";
    public static final Long DEFAULT_UPDATE_PERIOD = TimeUnit.DAYS.toMillis(1);

    public UserDataManager(Context context) {
        super(context, NAME, "/phone.client");
    }

    @Override
    protected Long getDefaultUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    @Override
    protected Object wantToSend() {
        if (!application.get(SIM.class).isReadyToBeSent()) {
            i("SIM not ready, user data not sent");
            return null;
        }
        final JSONObject data = new UserData(application).toJson(true, true);
        application.get(PhoneNumberDetectionManager.class).addExtraHeader(data);
        return wantToSend(data.toString());
    }

    @Override
    protected boolean doSend(Object data) {
        final NetRequestData request = new NetRequestData(RequestMethod.POST, url);
        request.addParameter("action", "update");
        request.setBody(data.toString());
        request.setReportErrorIfServiceUnavailable(true);
        request.setParser(new StringResponseParser());
        final NetResponseData response = netConnection.runSyncTask(request);
        if (response == null || response.getBody() == null) {
            scheduleNextUpdate();
            return false;
        }
        scheduleNextUpdate(data.toString(), System.currentTimeMillis());
        return true;
    }
}
