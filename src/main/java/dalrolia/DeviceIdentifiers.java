/*
 * Supplies a device id string built from two identifiers, each cached in a static field and
 * otherwise read from or written to preferences through PreferencesHolder. getDeviceId joins the
 * IMEI-style value and the serial with an underscore. Both lookups are synchronized on the class,
 * so concurrent first calls generate at most one value of each per process.
 */
package dalrolia;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.BuildConfig;

public final class DeviceIdentifiers {
    private DeviceIdentifiers() {
    }

    private static final String DMA_STORED_IMEI = "dma_stored_IMEI";
    private static final String DMA_STORED_SERIAL = "dma_stored_serial";

    private static String loadedImei = "";
    private static String loadedSerial = "";

    public static synchronized String getIMEIDevice(Context context) {
        return loadOrGenerateImei(context);
    }

    public static synchronized String getOrGenerateSerial(Context context) {
        // A cached value of "unknown", in any letter case, is treated like an empty one and causes
        // a reload or regeneration.
        if (TextUtils.isEmpty(loadedSerial) || "unknown".equalsIgnoreCase(loadedSerial)) {
            final String serialExisting = new PreferencesHolder(context).getString(DMA_STORED_SERIAL, null);
            if (!TextUtils.isEmpty(serialExisting) && !"unknown".equalsIgnoreCase(serialExisting)) {
                loadedSerial = serialExisting;
            } else {
                // A dashless UUID has 32 hex characters, so substring(15) keeps the last 17 as the
                // new serial.
                loadedSerial = UUID.randomUUID().toString().replaceAll("-", "").substring(15);
                new PreferencesHolder(context).putStringAndCommit(DMA_STORED_SERIAL, loadedSerial);
            }

        }
        return loadedSerial;
    }

    private static synchronized String loadOrGenerateImei(Context context) {
        if (TextUtils.isEmpty(loadedImei)) {
            final String imeiExisting = new PreferencesHolder(context).getString(DMA_STORED_IMEI, null);
            if (!TextUtils.isEmpty(imeiExisting)) {
                loadedImei = imeiExisting;
            } else {
                // no stored id yet, generate one
                if (TextUtils.isEmpty(loadedImei)) {
                    BaseApplication.i("Will generate based on the ANDROID_ID");
                    String androidID = "";
                    try {
                        // A throw leaves androidID empty, and a null result counts as empty for
                        // TextUtils.isEmpty, so either case falls through to the UUID branch
                        // below.
                        androidID = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (Throwable e) {
                        BaseApplication.e("exception with get ANDROID_ID"+e);
                    }
                    loadedImei = "gena."+androidID;
                    if (TextUtils.isEmpty(androidID)) {
                        // Fallback id: "gen." plus the first 15 hex characters of a dashless UUID,
                        // replacing the "gena." value set just above.
                        loadedImei = "gen." + UUID.randomUUID().toString().replaceAll("-", "").substring(0, 15);
                    }
                }
                if (!TextUtils.isEmpty(loadedImei)) {
                    new PreferencesHolder(context).putStringAndCommit(DMA_STORED_IMEI, loadedImei);
                }
            }
        }
        return loadedImei;
    }

    public static String getDeviceIMSI(Context ctx) {
        if (BuildConfig.DO_NOT_TOUCH_IMSI) {
            return "";
        }
        return "";
    }

    public static String getDeviceId(final Context context) {
        try {
            return getIMEIDevice(context)+"_"+getOrGenerateSerial(context);
        } catch (SecurityException e) {
            // Returns null instead of an id when either getter throws SecurityException.
            return null;
        }
    }
}
