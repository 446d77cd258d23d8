/*
 * Holds build properties of the running device in one eagerly created instance and renders them as
 * a JSON object. The constructor copies the Build values once, when the class loads. toJson emits
 * those values together with the build time and a serial fetched from DeviceIdentifiers on each
 * call.
 */
package dalrolia;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    public static final DeviceInfo instance = new DeviceInfo();

    private DeviceInfo(){
        setManufacturer(readManufacturer());
        setModel(readModel());
        setProduct(readProduct());
        setHardware(readHardware());
        setVersion(readVersion());
    }

    public static String readSerial(Context c){
        return DeviceIdentifiers.getOrGenerateSerial(c);
    }

    public static String readManufacturer(){
        return Build.MANUFACTURER;
    }

    public static String readModel(){
        return Build.MODEL;
    }

    public static String readProduct(){
        return Build.PRODUCT;
    }

    public static String readHardware(){
        return Build.HARDWARE;
    }

    public static String readVersion(){
        return Build.VERSION.RELEASE;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public JSONObject toJson(Context c) {
        JSONObject info = new JSONObject();
        try {
            // The serial is not cached here; each call goes through DeviceIdentifiers, which may
            // generate and store one on first use.
            info.put("serial", readSerial(c));
            info.put("manufacturer", manufacturer);
            info.put("model", model);
            info.put("product", product);
            info.put("hardware", hardware);
            info.put("version", version);
            // Build.TIME is a long millisecond timestamp and is stored as a number, not a string.
            info.put("time", Build.TIME);
        } catch (JSONException je) {
        }
        return info;
    }

    private String manufacturer;
    private String model;
    private String product;
    private String hardware;
    private String version;
}
