package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    /**
     * What call interception needs: the call state and number, and hanging up.
     */
    private static final String[] CALL_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG
    };

    private PermissionUtils() {
    }

    /**
     * True when every permission call interception needs is granted; otherwise asks for the
     * missing ones with the given request code and returns false.
     */
    public static boolean checkAllPermissions(Activity activity, int requestCode) {
        final List<String> missing = new ArrayList<String>();
        for (String permission : CALL_PERMISSIONS) {
            if (!checkPermissionGranted(activity, permission))
                missing.add(permission);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !checkPermissionGranted(activity, Manifest.permission.POST_NOTIFICATIONS))
            missing.add(Manifest.permission.POST_NOTIFICATIONS);
        if (missing.isEmpty())
            return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static boolean checkPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
