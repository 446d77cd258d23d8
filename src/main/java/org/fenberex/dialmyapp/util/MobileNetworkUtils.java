package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.content.Context;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

import org.fenberex.dialmyapp.app.BaseApplication;

public final class MobileNetworkUtils {
    private MobileNetworkUtils() {
    }

    /**
     * Id of the registered cell (GSM, WCDMA or LTE), or -1 when unknown or location access is not
     * granted.
     */
    public static int getCellId(Context context) {
        if (!PermissionUtils.checkPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION))
            return -1;
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final List<CellInfo> cells = tm.getAllCellInfo();
            if (cells == null)
                return -1;
            for (CellInfo cell : cells) {
                if (!cell.isRegistered())
                    continue;
                if (cell instanceof CellInfoLte) {
                    final CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
                    return id.getCi();
                } else if (cell instanceof CellInfoWcdma) {
                    final CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
                    return id.getCid();
                } else if (cell instanceof CellInfoGsm) {
                    final CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
                    return id.getCid();
                }
            }
        } catch (Throwable t) {
            BaseApplication.i("cannot read cell id: " + t);
        }
        return -1;
    }
}
