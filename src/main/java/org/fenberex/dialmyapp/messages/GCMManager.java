/*
 * Registers this device for push messages with the server and routes incoming push payloads to
 * other subsystems by name. Each incoming JSON message is sent to the subsystem named in its
 * "service" field and run on the subsystem executor. Reporting follows the base class cycle:
 * wantToSend supplies a value, and doSend posts it to "/phone.client" with action "register". A
 * successful post schedules the next update, and forceReportLater clears remembered data before it
 * schedules a new report.
 */
package org.fenberex.dialmyapp.messages;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.responseparsers.StringResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.AppUtils;

public class GCMManager extends ValueReportingSubsystem {

    public static final String NAME = "GCMManager";

    public static final String DATA_SERVICE = "service";

    public static final String PUSH_SENDER_ID = "7929067332";


    private static final String REGISTRATION_ID = "REGISTRATION_ID";

    private static final String APP_VERSION = "APP_VERSION";


    public GCMManager(Context application) {
        super(application, NAME, "");
    }

    @Override
    public Long getDefaultUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    public void handleMessage(final JSONObject message) {
        if (message == null) return;

        // Messages without a "service" field go to the subsystem registered as "MessageManager";
        // an unknown name drops the message silently.
        final String service = message.optString(DATA_SERVICE, "MessageManager");
        final Subsystem subsystem = application.subsystemsByName.get(service);

        if(subsystem == null){
            return;
        }

        // The target subsystem's onMessage runs through execute, not on the caller's thread.
        execute(new Runnable() {
            @Override
            public void run() {
                subsystem.onMessage(message);
            }
        });
    }

    public void handleMessages(JSONArray messages) {
        if (messages == null) return;

        // Entries that are not JSON objects come back as null from optJSONObject and are then
        // skipped by the null check in handleMessage.
        for (int i = 0; i != messages.length(); ++i)
            handleMessage(messages.optJSONObject(i));
    }

    @Override
    public void configure() {
        // Push setup is skipped entirely unless the configuration allows push registration.
        if(!application.getConfiguration().canRegisterPush()){
            return;
        }

        application.executeDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.isGooglePlayServicesAvailable(application);
            }
        }, 10L, TimeUnit.SECONDS);
    }

    @Override
    public void handleIntent(Intent intent) {
        tryReport();
    }

    @Override
    public Object wantToSend() {
        if(!application.getConfiguration().canRegisterPush()){
            return null;
        }

        return null;
    }

    @Override
    public boolean doSend(Object value) {
        final String registrationId = value.toString();
        // The time is taken before the blocking request, so the next update is counted from when
        // sending started.
        final long now = System.currentTimeMillis();

        i("Trying send registration update KEY_DEVICE_ID=" + application.getDeviceId());

        final NetRequestData request = new NetRequestData(RequestMethod.POST, "/phone.client");

        request.setBody("");
        request.setReportErrorIfServiceUnavailable(true);
        request.addParameter("action", "register");
        request.addParameter("registrationId", registrationId);
        request.addParameter("deviceId", application.getDeviceId());
        request.setParser(new StringResponseParser());

        // runSyncTask blocks until the response arrives; a null body counts as failure, sends a
        // debug broadcast and returns false, so no next update is scheduled.
        final String response = (String) netConnection.runSyncTask(request).getBody();

        if (response == null) {
            application.debugBroadcast("errorSendGCMRegId", "message", "");
            return false;
        }

        scheduleNextUpdate(registrationId, now);
        return true;
    }

    @Override
    public void forgetLastData() {
        super.forgetLastData();
        preferences.putString(REGISTRATION_ID, "");
    }

    public final void forceReportLater(int seconds) {
        i("forceReportLater");
        // Stored data, including REGISTRATION_ID set to an empty string, is cleared before the
        // delayed tryReport is scheduled.
        forgetLastData();
        i("forgetLastData executed");

        executeDelayed(new Runnable() {
            @Override
            public void run() {
                tryReport();
            }
        }, seconds, TimeUnit.SECONDS);
    }

    /**
     * 23 * 60 * 60 * 1000 = 82,800,000 ms, that is 23 hours between updates.
     */
    public static final Long DEFAULT_UPDATE_PERIOD = 23 * 60 * 60 * 1000L;
}
