package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.emergency.EmergencyNumber;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.fenberex.dialmyapp.app.BaseApplication;

public final class EmergencyNumbersUtils {
    private EmergencyNumbersUtils() {
    }

    /**
     * The emergency numbers the device knows for its SIMs (Android 10 and later, with
     * READ_PHONE_STATE). Empty when they cannot be read.
     */
    public static Set<String> getEmergencyNumbers(Context context) {
        final Set<String> numbers = new HashSet<String>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || !PermissionUtils.checkPermissionGranted(context, Manifest.permission.READ_PHONE_STATE))
            return numbers;
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final Map<Integer, List<EmergencyNumber>> lists = tm.getEmergencyNumberList();
            for (List<EmergencyNumber> list : lists.values()) {
                for (EmergencyNumber number : list)
                    numbers.add(number.getNumber());
            }
        } catch (Throwable t) {
            BaseApplication.i("cannot read emergency numbers: " + t);
        }
        return numbers;
    }
}
