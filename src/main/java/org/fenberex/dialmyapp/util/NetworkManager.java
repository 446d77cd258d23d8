package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Network state as call interception sees it.
 */
public class NetworkManager extends AppAware<BaseApplication> {
    public NetworkManager(Context context) {
        super(context, "NetworkManager");
    }

    public static boolean isNetworkAvailable(Context context) {
        final NetworkCapabilities capabilities = getCapabilities(context);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static NetworkCapabilities getCapabilities(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final Network network = cm.getActiveNetwork();
            return network == null ? null : cm.getNetworkCapabilities(network);
        } catch (Throwable t) {
            return null;
        }
    }

    public boolean ifNetworkAvailable() {
        return isNetworkAvailable(application);
    }

    public boolean ifOnWifi() {
        final NetworkCapabilities capabilities = getCapabilities(application);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public boolean ifInRoaming() {
        try {
            final TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null && tm.isNetworkRoaming();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Calls are intercepted while the user has not opted out and a profile page can be loaded.
     */
    public boolean ifCallInterceptionIsEnabled() {
        return DMAController.getStoredInterceptingState(application) && ifNetworkAvailable();
    }
}
