package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.SmsManager;

import java.util.ArrayList;

import org.fenberex.dialmyapp.app.BaseApplication;

public final class SmsUtils {
    private SmsUtils() {
    }

    /**
     * Sends the text, split into parts when long, if SEND_SMS is granted. The locale is only
     * logged.
     */
    public static void sendSMS(Context context, String recipient, String body, String locale) {
        if (!PermissionUtils.checkPermissionGranted(context, Manifest.permission.SEND_SMS)) {
            BaseApplication.i("SEND_SMS not granted, SMS to " + recipient + " not sent");
            return;
        }
        try {
            final SmsManager smsManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? context.getSystemService(SmsManager.class) : SmsManager.getDefault();
            final ArrayList<String> parts = smsManager.divideMessage(body);
            smsManager.sendMultipartTextMessage(recipient, null, parts, null, null);
            BaseApplication.i("SMS sent to " + recipient + " locale " + locale);
        } catch (Throwable t) {
            BaseApplication.e("cannot send SMS: " + t);
        }
    }
}
