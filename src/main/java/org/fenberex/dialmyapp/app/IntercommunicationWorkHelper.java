/*
 * Subsystem that turns an incoming intent into a call-interception event for the application.
 * handleIntent reads the phone_number extra and posts the send to the main thread, so the event
 * goes out later in main-loop order rather than on the calling thread.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.fenberex.dialmyapp.util.IntercommunicationHelper;

public class IntercommunicationWorkHelper extends Subsystem {
    public static final String TAG = "IntercommunicationWorkHelper";

    public IntercommunicationWorkHelper(Context context) {
        this(context, TAG);
    }

    public IntercommunicationWorkHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    protected void handleIntent(final Intent intent) {
        BaseApplication.i(TAG + " in handleIntent");
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Send errors are logged with only their message, so they never escape the posted
                // runnable.
                try {
                    IntercommunicationHelper.sendCallInterceptionEvent(application, intent.getStringExtra("phone_number"));
                    BaseApplication.i(TAG + " finish");
                } catch (Exception e) {
                    BaseApplication.i(TAG+": " + e.getLocalizedMessage());
                }
            }
        });
    }
}
