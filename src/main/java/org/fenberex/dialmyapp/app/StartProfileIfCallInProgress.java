package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.activities.OutgoingCallActivity;

/**
 * Opens the outgoing call screen with the extras of the given intent
 * when a call is already in progress.
 */

public class StartProfileIfCallInProgress extends Subsystem {
    public static final String TAG = "StartProfileIfCallInProgress";
    protected TelephonyManager telephonyManager;

    public StartProfileIfCallInProgress(Context application) {
        super(application, "StartProfileIfCallInProgress");
    }

    public StartProfileIfCallInProgress(Context context, String name) {
        super(context, name);
    }

    @Override
    protected void handleIntent(final Intent callIntent) {
        BaseApplication.i("StartProfileIfCallInProgress in handleIntent");

        // The call state is read on the main thread when the post runs, not when the intent
        // arrives.
        final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(application, OutgoingCallActivity.class);
                BaseApplication.i("StartProfileIfCallInProgress in run");
                // Nothing is started while the phone is idle.
                if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
                    BaseApplication.i("StartProfileIfCallInProgress not idle");
                    intent.putExtras(callIntent.getExtras());
                    // Set after copying the extras so these values override any same-named extras
                    // from the incoming intent.
                    intent.putExtra("state", TelephonyManager.CALL_STATE_IDLE);
                    intent.putExtra("ignoreOpenAfterDelay", true);
                    // NEW_TASK is needed to start an activity from an application context.
                    // CLEAR_TOP clears activities above an existing OutgoingCallActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    application.startActivity(intent);
                    BaseApplication.i("StartProfileIfCallInProgress finish");
                }
            }
        });
    }
}
