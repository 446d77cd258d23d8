/*
 * Holds the SDK configuration as five JSON layers and answers typed lookups by searching from the
 * highest-numbered layer down. Server-previewed values therefore override server-synced ones,
 * which override SDK-specific values, then client-file values, then the built-in defaults. The
 * constructor fills layer 0 with defaults and restores layers 1 to 3 from one persisted JSON file;
 * the preview layer starts empty and is never written to disk. Runtime updates go through
 * mergeLayer or replaceLayer, which sanitize the input, stamp it with the current time and rewrite
 * the file. The mutators and the typed getters assert the main thread.
 */
package dalrolia;

import com.melvalor.android.ClientConfiguration;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.Persistence;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigStore {

    private static final String TAG = "Config";

    static final String KEY_ACCOUNT = "account";
    static final String KEY_DATASET = "dataset";
    static final String KEY_ALLOW_PUSH_TOKEN_FETCH = "allowPushTokenFetch";
    /**
     * Stored in the SDK-specific layer so the generated id survives restarts and is re-inserted by
     * reset.
     */
    static final String KEY_ANON_ID = "__anonId";
    static final String KEY_APP_STATE_THRESHOLD = "appStateThreshold";
    static final String KEY_APP_STATE_USE_TRIM = "appStateUseTrim";
    static final String KEY_CALL_HANDLERS_SAFELY = "callHandlersSafely";
    static final String KEY_CAMPAIGN_DISPATCH_TIMEOUT = "campaignDispatchTimeout";
    static final String KEY_CAMPAIGN_TTL = "campaignTTL";
    static final String KEY_CONFIG_MAX_AGE = "configMaxAge";
    static final String KEY_CONNECT_TIMEOUT = "connectTimeout";
    static final String KEY_CONTEXT_CHECKS_APP_STATE = "contextChecksAppState";
    static final String KEY_DELAY_ON_RESUME = "delayOnResume";
    static final String KEY_DOMAIN = "domain";
    static final String KEY_ENABLE_MANIFEST_COMPONENTS = "enableManifestComponents";
    static final String KEY_EVENT_THROTTLE_INTERVAL = "eventThrottleInterval";
    static final String KEY_EVENT_THROTTLE_LIMIT = "eventThrottleLimit";
    static final String KEY_DISABLE = "disable";
    static final String KEY_IGNORABLE_CLASSES = "ignorableClasses";
    static final String KEY_USE_CDN = "useCDN";
    static final String KEY_LAST_APP_VERSION_CODE = "__lastAppVersionCode";
    static final String KEY_LAST_MODIFIED = "__lastModified";
    static final String KEY_LOG_LEVEL = "logLevel";
    static final String KEY_MAX_EVENTS_IN_QUEUE = "maxEventsInQueue";
    static final String KEY_MAX_SCREENS =  "maxScreens";
    static final String KEY_PORT = "port";
    static final String KEY_PROTOCOL = "protocol";
    static final String KEY_READ_TIMEOUT = "readTimeout";
    static final String KEY_TEST_EXPERIENCE_TIMEOUT = "testExperienceTimeout";
    static final String KEY_TIME_ON_PAGE_TIMEOUT = "timeOnPageTimeout";
    static final String KEY_TRACK_BACKGROUND = "trackBackground";
    static final String KEY_TRACK_FOREGROUND = "trackForeground";
    static final String KEY_TRACK_INSTALL_UPGRADE = "trackInstallUpgrade";
    static final String KEY_TRACK_LAUNCH = "trackLaunch";
    static final String KEY_TRACK_ORIENTATION = "trackOrientation";
    static final String KEY_UI_ANIM_ACROSS_ACTIVITIES = "uiAnimAcrossActivities";
    static final String KEY_UI_USE_DISPLAY_FRAME = "uiUseDisplayFrame";
    static final String KEY_UI_USE_DISPLAY_SIZE = "uiUseDisplaySize";
    static final String KEY_UI_USE_RAW_COORDS = "uiUseRawCoords";
    static final String KEY_TAP_THRESHOLD = "tapThreshold";
    static final String KEY_URI_CONFIG = "urlConfig";
    static final String KEY_URI_EVENTS = "urlEvents";
    static final String KEY_USE_PUSH_NOTIFICATIONS = "usePushNotifications";
    static final String KEY_VELOCITY_LOOKBACK_INTERVAL = "velLookbackInterval";
    static final String KEY_VELOCITY_MAX_SAMPLES = "velMaxSamples";
    static final String KEY_VISITOR_AFFINITY_ID = "__visitorAffinityId";
    static final String KEY_DESIGNER_ALERT_TIME = "designerAlertTime";

    /**
     * Written into a layer by mergeLayer and replaceLayer as the current epoch time in
     * milliseconds; isStale reads it from the server-synced layer to decide whether a refresh is
     * due.
     */
    private static final String KEY_UPDATED = "__updated";

    /**
     * One file holds three layers, each under one of the keys below; layers 0 and 4 are never
     * saved.
     */
    private static final String FILE_NAME = "Melvalor-config";
    private static final String FILE_KEY_CLIENT = "client";
    private static final String FILE_KEY_SDK = "sdk";
    private static final String FILE_KEY_SERVER = "server";

    //==============================================================================================
    // Layers:

    private static final int LAYER_CLIENT_CONFIG_API       = 0;
    /**
     * Indexes into layers; a higher index wins in getValue, so the order of these numbers is the
     * precedence order.
     */
    private static final int LAYER_CLIENT_CONFIG_FILE      = 1;
    private static final int LAYER_SDK_SPECIFIC            = 2;
    private static final int LAYER_SERVER_SYNCED           = 3;
    private static final int LAYER_SERVER_SYNCED_PREVIEWED = 4;
    private static final int LAYER_NUM_LAYERS              = 5;

    /**
     * Always fully populated after loadLayers, so slots are never null for callers that stay in
     * range.
     */
    private final JSONObject [] layers;

    //==============================================================================================
    // Properties:

    private final String anonId;

    //==============================================================================================
    // Init:

    public ConfigStore() {
        // The array must exist before loadLayers fills it, and the anon id can only be read after
        // loading. The lookup passes false so construction does not assert the main thread.
        layers = new JSONObject[LAYER_NUM_LAYERS];
        loadLayers();
        String anon = (String) getValueInLayer(String.class, KEY_ANON_ID, LAYER_SDK_SPECIFIC, false);
        if (anon != null) {
            anonId = anon;
        } else {
            // First run, or a saved file without an id: a fresh random UUID is stored so later
            // saves persist it.
            anonId = UUID.randomUUID().toString();
            JSONUtil.put(layers[LAYER_SDK_SPECIFIC], KEY_ANON_ID, anonId);
            Logger.log(3000, TAG, null, "Generated anon id: ", anonId);
            // saveToFile asserts the main thread, so the write is posted there rather than run
            // from a constructor that may be on another thread.
            SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    saveToFile();
                }
            });
        }
    }

    private JSONObject createDefaults() {
        // Becomes layer 0, the lowest-precedence layer, so every key here is the fallback when no
        // higher layer has a usable value.
        JSONObject result = new JSONObject();
        // Zero marks the defaults as never updated.
        JSONUtil.put(result, KEY_UPDATED, 0L);
        JSONUtil.put(result, KEY_USE_PUSH_NOTIFICATIONS, false);
        JSONUtil.put(result, KEY_DISABLE, false);
        JSONUtil.put(result, KEY_TRACK_FOREGROUND, true);
        JSONUtil.put(result, KEY_TRACK_BACKGROUND, true);
        JSONUtil.put(result, KEY_TRACK_LAUNCH, true);
        JSONUtil.put(result, KEY_TRACK_INSTALL_UPGRADE, true);
        JSONUtil.put(result, KEY_TRACK_ORIENTATION, false);
        JSONUtil.put(result, KEY_CALL_HANDLERS_SAFELY, false);
        JSONUtil.put(result, KEY_PORT, 443);
        JSONUtil.put(result, KEY_PROTOCOL, "https");
        // isStale multiplies this by 1000 to compare with millisecond timestamps.
        JSONUtil.put(result, KEY_CONFIG_MAX_AGE, 120); // Seconds
        JSONUtil.put(result, KEY_TEST_EXPERIENCE_TIMEOUT, 1800);
        JSONUtil.put(result, KEY_DELAY_ON_RESUME, 0);
        JSONUtil.put(result, KEY_USE_CDN, true);
        JSONUtil.put(result, KEY_TIME_ON_PAGE_TIMEOUT, 120);
        JSONUtil.put(result, KEY_MAX_SCREENS, 50);
        JSONUtil.put(result, KEY_MAX_EVENTS_IN_QUEUE, 1000);
        JSONUtil.put(result, KEY_CAMPAIGN_DISPATCH_TIMEOUT, 5);
        JSONUtil.put(result, KEY_CAMPAIGN_TTL, 300);
        JSONUtil.put(result, KEY_EVENT_THROTTLE_LIMIT, 50);
        JSONUtil.put(result, KEY_EVENT_THROTTLE_INTERVAL, 10);
        JSONUtil.put(result, KEY_CONTEXT_CHECKS_APP_STATE, true);
        JSONUtil.put(result, KEY_APP_STATE_THRESHOLD, .30);
        JSONUtil.put(result, KEY_APP_STATE_USE_TRIM, true);
        JSONUtil.put(result, KEY_UI_ANIM_ACROSS_ACTIVITIES, true);
        JSONUtil.put(result, KEY_UI_USE_RAW_COORDS, true);
        JSONUtil.put(result, KEY_UI_USE_DISPLAY_FRAME, true);
        JSONUtil.put(result, KEY_UI_USE_DISPLAY_SIZE, true);
        JSONUtil.put(result, KEY_VELOCITY_MAX_SAMPLES, 20);
        JSONUtil.put(result, KEY_VELOCITY_LOOKBACK_INTERVAL, .10);
        JSONUtil.put(result, KEY_CONNECT_TIMEOUT, 15.0);
        JSONUtil.put(result, KEY_READ_TIMEOUT, 30.0);
        JSONUtil.put(result, KEY_ALLOW_PUSH_TOKEN_FETCH, true);
        JSONUtil.put(result, KEY_DESIGNER_ALERT_TIME, 3.0);
        return result;
    }

    private void loadLayers() {
        // Defaults are rebuilt on every load instead of being read from disk, so a change here
        // takes effect without clearing saved data.
        layers[LAYER_CLIENT_CONFIG_API] = createDefaults();
        layers[LAYER_CLIENT_CONFIG_FILE] = new JSONObject();
        layers[LAYER_SDK_SPECIFIC] = new JSONObject();
        layers[LAYER_SERVER_SYNCED] = new JSONObject();
        layers[LAYER_SERVER_SYNCED_PREVIEWED] = new JSONObject();
        JSONObject savedContainer = Persistence.loadJSONFromFile(FILE_NAME);
        // No saved file leaves layers 1 to 4 as empty objects, which the constructor treats as a
        // first run.
        if (savedContainer == null) {
            return;
        }
        // Each section is restored independently; a missing or non-object section keeps the empty
        // layer created above.
        JSONObject fileClient = JSONUtil.getJSONObject(savedContainer, FILE_KEY_CLIENT);
        if (fileClient != null) {
            layers[LAYER_CLIENT_CONFIG_FILE] = fileClient;
        }
        JSONObject fileSDK = JSONUtil.getJSONObject(savedContainer, FILE_KEY_SDK);
        if (fileSDK != null) {
            layers[LAYER_SDK_SPECIFIC] = fileSDK;
        }
        JSONObject fileServer = JSONUtil.getJSONObject(savedContainer, FILE_KEY_SERVER);
        if (fileServer != null) {
            layers[LAYER_SERVER_SYNCED] = fileServer;
        }
    }

    void reset() {
        SafetyUtil.assertOnMain();
        // Layer 0 is left alone so the defaults keep answering lookups after the reset.
        layers[LAYER_SERVER_SYNCED_PREVIEWED] = new JSONObject();
        layers[LAYER_SERVER_SYNCED] = new JSONObject();
        layers[LAYER_SDK_SPECIFIC] = new JSONObject();
        layers[LAYER_CLIENT_CONFIG_FILE] = new JSONObject();
        // The old file is deleted before the anon id is put back and the cleared layers are saved,
        // so the anon id is the only saved value that survives a reset.
        deleteSavedConfig();
        JSONUtil.put(layers[LAYER_SDK_SPECIFIC], KEY_ANON_ID, anonId);
        saveToFile();
    }

    boolean isStale() {
        // Goes through getValue, so a server-supplied max age overrides the default of 120
        // seconds.
        Integer maxAge = getInt(KEY_CONFIG_MAX_AGE);
        if (maxAge == null || maxAge <= 0) {
            // A missing, zero or negative max age falls back to 120 seconds rather than making the
            // config permanently stale.
            maxAge = 120;
        }
        long now = System.currentTimeMillis();
        Long updated = getLayerUpdated(LAYER_SERVER_SYNCED);
        if (updated == null) {
            updated = 0L;
        }
        // Example: updated 1,000,000 ms and max age 120 gives a deadline of 1,120,000 ms; at
        // exactly that time the config is already stale. An updated value of 0 makes it stale at
        // once.
        return now >= updated + (maxAge * 1000L);
    }

    void clearServerUpdated() {
        SafetyUtil.assertOnMain();
        if (getLayerUpdated(LAYER_SERVER_SYNCED) != null) {
            // Resets the timestamp only when one is present as a Long, forcing isStale to return
            // true on the next check.
            JSONUtil.put(layers[LAYER_SERVER_SYNCED], KEY_UPDATED, 0L);
        }
        if (layers[LAYER_SERVER_SYNCED] != null) {
            JSONUtil.put(layers[LAYER_SERVER_SYNCED], KEY_LAST_MODIFIED, null);
        }
    }

    Long getLastModified() {
        // Read only from the server-synced layer, not through the layer search.
        return (Long) getValueInLayer(Long.class, KEY_LAST_MODIFIED, LAYER_SERVER_SYNCED, true);
    }

    boolean isLayerEmpty(int layer) {
        // Out-of-range indexes count as empty instead of throwing.
        if (layer < 0 || layer >= layers.length) {
            return true;
        }
        return layers[layer].length() == 0;
    }

    private void saveToFile() {
        SafetyUtil.assertOnMain();
        JSONObject fields = new JSONObject();
        // Layer 1 is saved under client, layer 2 under sdk and layer 3 under server, matching the
        // keys loadLayers reads back.
        JSONUtil.put(fields, FILE_KEY_CLIENT, layers[LAYER_CLIENT_CONFIG_FILE]);
        JSONUtil.put(fields, FILE_KEY_SDK, layers[LAYER_SDK_SPECIFIC]);
        JSONUtil.put(fields, FILE_KEY_SERVER, layers[LAYER_SERVER_SYNCED]);
        String raw = fields.toString();
        // Logs the full serialized config, which includes the account and dataset when the
        // client-file layer holds them.
        Logger.log(4000, TAG, null, "Saving: ", raw);
        Persistence.saveRawJSONToFile(FILE_NAME, raw);
    }

    void deleteSavedConfig() {
        SafetyUtil.assertOnMain();
        Persistence.deleteFilename(FILE_NAME);
    }

    static JSONObject fromClientConfiguration(ClientConfiguration cc) {
        JSONObject result = new JSONObject();
        // A null configuration yields an empty object, which validate rejects because account and
        // dataset are missing.
        if (cc == null) {
            return result;
        }
        JSONUtil.put(result, KEY_ACCOUNT, cc.getAccount());
        JSONUtil.put(result, KEY_DATASET, cc.getDataset());
        // The push flag is added only when set, so an unset flag leaves the lookup to fall through
        // to lower layers.
        if (cc.usePushNotifications() != null) {
            JSONUtil.put(result, KEY_USE_PUSH_NOTIFICATIONS, cc.usePushNotifications());
        }
        return result;
    }

    boolean validate(JSONObject obj) {
        // Collects every failing key before deciding, so one log line names all of them.
        List<String> invalid = new ArrayList<>();
        String account = (String) JSONUtil.objectOfType(String.class, KEY_ACCOUNT, obj);
        // Account and dataset are required; the remaining keys below are checked only when
        // present.
        if (!StringUtil.isValid(account)) {
            invalid.add(KEY_ACCOUNT);
        }
        String dataset = (String) JSONUtil.objectOfType(String.class, KEY_DATASET, obj);
        if (!StringUtil.isValid(dataset)) {
            invalid.add(KEY_DATASET);
        }
        String protocol = (String) JSONUtil.objectOfType(String.class, KEY_PROTOCOL, obj);
        // Protocol must be exactly the lowercase string https or http when the key exists.
        if (JSONUtil.get(obj, KEY_PROTOCOL) != null && !"https".equals(protocol) && !"http".equals(protocol)) {
            invalid.add(KEY_PROTOCOL);
        }
        String domain = (String) JSONUtil.objectOfType(String.class, KEY_DOMAIN, obj);
        if (JSONUtil.get(obj, KEY_DOMAIN) != null && !StringUtil.isValid(domain)) {
            invalid.add(KEY_DOMAIN);
        }
        Integer port = (Integer) JSONUtil.objectOfType(Integer.class, KEY_PORT, obj);
        // A present port whose Integer lookup returns null is invalid; the same pattern applies to
        // the two Boolean keys below.
        if (JSONUtil.get(obj, KEY_PORT) != null && port == null) {
            invalid.add(KEY_PORT);
        }
        Boolean cdn = (Boolean) JSONUtil.objectOfType(Boolean.class, KEY_USE_CDN, obj);
        if (JSONUtil.get(obj, KEY_USE_CDN) != null && cdn == null) {
            invalid.add(KEY_USE_CDN);
        }
        Boolean push = (Boolean) JSONUtil.objectOfType(Boolean.class, KEY_USE_PUSH_NOTIFICATIONS, obj);
        if (JSONUtil.get(obj, KEY_USE_PUSH_NOTIFICATIONS) != null && push == null) {
            invalid.add(KEY_USE_PUSH_NOTIFICATIONS);
        }
        if (!invalid.isEmpty()) {
            Logger.log(1000, TAG, null, "Invalid keys: ", invalid.toString());
            return false;
        }
        return true;
    }

    boolean requiresReset(JSONObject candidate) {
        // Compares only with the client-file layer, the one replaceLayer fills from client
        // configuration.
        JSONObject existing = layers[LAYER_CLIENT_CONFIG_FILE];
        String candidateDataset = (String) JSONUtil.objectOfType(String.class, KEY_DATASET, candidate);
        String candidateAccount = (String) JSONUtil.objectOfType(String.class, KEY_ACCOUNT, candidate);
        String existingDataset = (String) JSONUtil.objectOfType(String.class, KEY_DATASET, existing);
        String existingAccount = (String) JSONUtil.objectOfType(String.class, KEY_ACCOUNT, existing);
        // A reset is needed only when a value was saved before and the candidate differs from it.
        // With nothing saved the result is false, and a candidate missing a saved key counts as
        // different.
        if ((existingDataset != null && !existingDataset.equals(candidateDataset)) ||
            (existingAccount != null && !existingAccount.equals(candidateAccount))) {
            Logger.log(2000, TAG, null, "Will require reset to update from old client configuration: ", existing.toString());
            return true;
        }
        return false;
    }

    void mergeLayer(JSONObject fields, int layer) {
        SafetyUtil.assertOnMain();
        // Layer 0 and the client-file layer cannot be merged into; the client-file layer can only
        // be replaced.
        if (layer != LAYER_SDK_SPECIFIC && layer != LAYER_SERVER_SYNCED &&
            layer != LAYER_SERVER_SYNCED_PREVIEWED) {
            Logger.log(2000, TAG, null, "Ignoring attempt to set layer ", Integer.toString(layer));
            return;
        }
        // The caller's object is not modified, because sanitize returns a copy.
        fields = sanitize(fields, layer);
        if (fields == null) {
            return;
        }
        JSONUtil.put(fields, KEY_UPDATED, System.currentTimeMillis());
        // Existing keys not in the input are kept, unlike replaceLayer; the save afterwards writes
        // nothing of the preview layer.
        JSONUtil.putAll(layers[layer], fields);
        saveToFile();
    }

    void replaceLayer(JSONObject fields, int layer) {
        SafetyUtil.assertOnMain();
        // The defaults layer and the SDK-specific layer cannot be replaced wholesale, so the anon
        // id in the SDK layer cannot be lost this way.
        if (layer != LAYER_CLIENT_CONFIG_FILE && layer != LAYER_SERVER_SYNCED &&
            layer != LAYER_SERVER_SYNCED_PREVIEWED) {
            Logger.log(2000, TAG, null, "Ignoring attempt to replace layer ", Integer.toString(layer));
            return;
        }
        fields = sanitize(fields, layer);
        if (fields == null) {
            return;
        }
        JSONUtil.put(fields, KEY_UPDATED, System.currentTimeMillis());
        // The sanitized copy becomes the layer, discarding all keys the old layer held.
        layers[layer] = fields;
        saveToFile();
    }

    // Copies the fields, dropping entries with an invalid key or an unsupported value type (JSON null is kept).
    private JSONObject sanitize(JSONObject fields, int layer) {
        JSONObject result = JSONUtil.shallowCopy(fields);
        if (result == null) {
            return null;
        }
        // Iterates the caller's object while removing from the copy, so removals do not disturb
        // the iteration.
        Iterator<String> keyIter = fields.keys();
        while (keyIter.hasNext()) {
            String key = keyIter.next();
            Object value = JSONUtil.get(result, key);
            boolean reject = true;
            if (StringUtil.isValid(key) && value != null) {
                Class cls = value.getClass();
                // Only these exact classes pass; other Number types such as Float, or a subclass
                // of an accepted class, are dropped.
                if (value == JSONObject.NULL ||
                    cls.equals(String.class) || cls.equals(Long.class) ||
                    cls.equals(Double.class) || cls.equals(Integer.class) ||
                    cls.equals(Boolean.class) || cls.equals(JSONObject.class) ||
                    cls.equals(JSONArray.class)) {
                    reject = false;
                }
            }
            if (reject) {
                Logger.log(2000, TAG, null, "Filter rejecting entry: layer ", Integer.toString(layer),
                            " key ", key, " value ", value == null ? null : value.toString());
                result.remove(key);
            }
        }
        return result;
    }

    Long getLayerUpdated(int layer) {
        SafetyUtil.assertOnMain();
        if (layer < 0 || layer >= layers.length) {
            return null;
        }
        // Only a Long timestamp is returned; a timestamp of any other type is reported as null.
        Long updated = (Long) JSONUtil.objectOfType(Long.class, KEY_UPDATED, layers[layer]);
        return updated == null ? null : updated;
    }

    String getString(String key) {
        return getValue(String.class, key, true);
    }

    Integer getInt(String key) {
        Number num = getValue(Number.class, key, true);
        // Number.intValue truncates, so the default connect timeout 15.0 comes back as 15 and the
        // default appStateThreshold .30 as 0.
        return num == null ? null : num.intValue();
    }

    Long getLong(String key) {
        Number num = getValue(Number.class, key, true);
        // Asks for Number rather than Long, so the value is converted from whatever numeric type
        // the winning layer holds.
        return num == null ? null : num.longValue();
    }

    public Double doubleForKey(String key) {
        Number num = getValue(Number.class, key, true);
        return num == null ? null : num.doubleValue();
    }

    public Boolean boolForKey(String key) {
        return getValue(Boolean.class, key, true);
    }

    JSONArray getArray(String key) {
        return getValue(JSONArray.class, key, true);
    }

    String getAnonId() {
        return anonId;
    }

    <T> T getValue(Class<T> cls, String key, boolean fromMainThread) {
        // Passing false lets the constructor read before any main-thread guarantee exists.
        if (fromMainThread) {
            SafetyUtil.assertOnMain();
        }
        if (!StringUtil.isValid(key)) {
            return null;
        }
        Object value;
        // Walks from layer 4 down to layer 0; a layer whose lookup returns null is skipped, so the
        // search falls through to the next lower layer.
        for (int i = layers.length - 1; i >= 0; i--) {
            if ((value = getValueInLayer(cls, key, i, fromMainThread)) != null) {
                // Unchecked cast: the result is only as correct as the type filtering done by the
                // typed lookup.
                return (T) value;
            }
        }
        return null;
    }

    Object getValueInLayer(Class cls, String key, int layer, boolean fromMainThread) {
        if (fromMainThread) {
            SafetyUtil.assertOnMain();
        }
        // An invalid key or out-of-range layer gives null, which getValue treats as "not found
        // here".
        if (!StringUtil.isValid(key) || layer < 0 || layer >= layers.length) {
            return null;
        }
        return JSONUtil.objectOfType(cls, key, layers[layer]);
    }
}
