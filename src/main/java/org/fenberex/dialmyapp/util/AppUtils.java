package org.fenberex.dialmyapp.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.fenberex.dialmyapp.app.BaseApplication;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        try {
            final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            BaseApplication.i("Google Play services status: " + status);
            return status == ConnectionResult.SUCCESS;
        } catch (Throwable t) {
            BaseApplication.i("Google Play services not available: " + t);
            return false;
        }
    }
}
