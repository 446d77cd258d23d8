/*
 * Cordova plugin that lets the web layer run debug and maintenance actions: wiping app data and
 * caches, switching the profile source, posting a device forget request, toggling preferences,
 * streaming app logs and uninstalling. handle compares the action name against the constants below
 * and runs one branch. Most branches reply through cb themselves and then fall through to the
 * final WRONG, which PlatformPlugin.execute turns into cb.isFinished(), so a branch that sends no
 * reply makes execute return false. When BaseApplication.IS_TEST is set and debugCallback is
 * non-null, uninstall, forget-me and profile-update payloads go to that callback instead of the
 * system or the network.
 */
package org.fenberex.dialmyapp.webview;

import android.content.Intent;
import android.net.Uri;

import dalrolia.DeviceIdentifiers;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.netconnection.responseparsers.JsonResponseParser;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.FileUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.Utils;
import org.fenberex.dialmyapp.util.ZipCacheManager;

public class DebugPlugin extends PlatformPlugin {

    /**
     * Used only when BaseApplication.IS_TEST is set; each method receives what would otherwise go
     * to the system or the server.
     */
    public interface DebugCallback {
        void onUninstallAction(Intent i);
        void onForgetMeData(JSONObject data);
        void onUpdateProfilesData(JSONObject data);
    }

    /**
     * Checked for null before every use. When set in a test build, it replaces starting the
     * uninstall intent and posting forgetMe, and it stops clearApplicationData from closing
     * activities.
     */
    private @Deprecated DebugCallback debugCallback;

    public final static String ACTION_UPDATE_PROFILES = "updateProfiles";
    public final static String ACTION_CLEAR_PROFILES = "clearProfiles";
    public final static String ACTION_REMOVE_PROFILE = "removeProfile";
    public final static String ACTION_CLEAR_APPLICATION_DATA = "clearApplicationData";
    public final static String ACTION_FORGET_ME = "forgetMe";
    public final static String ACTION_SET_ISO_COUNTRY_DEBUG = "setISOCountryDebug";
    public final static String ACTION_GET_ISO_COUNTRY_DEBUG = "getISOCountryDebug";
    public final static String ACTION_START_COLLECTING_LOGS = "startCollectingLogs";
    public final static String ACTION_END_COLLECTING_LOGS = "endCollectingLogs";
    public final static String ACTION_SUBSCRIBE_TO_LOGS = "subscribeToLogs";
    public final static String ACTION_UNSUBSCRIBE_FROM_LOGS = "unsubscribeFromLogs";
    public final static String ACTION_SEND_CONFIGURATION_DATA_MANAGER_UPDATE = "sendConfigDataManagerUpdate";
    public final static String ACTION_SEND_PHONE_UPDATE = "sendPhoneUpdate";
    public final static String ACTION_SEND_WELLKNOWN_UPDATE = "sendWellknownUpdate";

    public final static String ACTION_REMOVE_DIAL_MY_APP_CONTACTS = "removeDialMyAppContacts";
    public final static String ACTION_UNINSTALL = "uninstall";
    public final static String ACTION_GET_PROFILE_VERSION_TO_USE_PREF = "getProfileVersionToUsePref";
    public final static String ACTION_USE_DRAFT_PROFILES = "useDraftProfiles";
    public final static String ACTION_USE_PUBLISHED_PROFILES = "usePublishedProfiles";
    public final static String ACTION_GET_SHOW_DIALER_PACKAGE_PREF = "getShowDialerPackagePref";
    public final static String ACTION_SET_SHOW_DIALER_PACKAGE_PREF_SHOW = "setShowDialerPackagePrefShow";
    public final static String ACTION_SET_SHOW_DIALER_PACKAGE_PREF_HIDE = "setShowDialerPackagePrefHide";
    public final static String ACTION_GET_CURRENT_DIALER_PACKAGE_NAMES = "getCurrentDialerPackageNames";

    public final static String ACTION_CLOSE_APPLICATION = "closeApplication";
    public final static String ACTION_SET_USER_PHONE_NUMBER = "setUserPhoneNumber";
    public final static String ACTION_ON_BACK_PRESSED_TOP = "onBackPressedTop";
    public final static String ACTION_GET_PUSH_SERVICES_PROVIDER = "getPushServicesProvider";
    public final static String ACTION_GET_BUILD_CONFIG = "getBuildConfig";

    /**
     * Keys and values of the JSON payloads built by updateProfiles and forgetMe.
     */
    public final static String UPDATE_PROFILES_CMD = "cmd";
    public final static String UPDATE_PROFILES_CMD_UPDATE = "update";
    public final static String UPDATE_PROFILES_PROFILES = "profiles";
    /**
     * The package: URI given to the uninstall intent.
     */
    public final static String PACKAGE_LUCY_ME = "package:lucy.me";
    public final static String DATA_FORGET_ME_ACTION = "action";
    public final static String DATA_FORGET_ME_VALUE = "forgetMe";
    public final static String DATA_FORGET_ME_DATA = "data";
    public final static String DATA_FORGET_ME_IMEI = "imei";
    public final static String DATA_FORGET_ME_SERIAL = "serial";

    protected NetConnection netConnection = NetConnection.getInstance(application);
    /**
     * Not assigned in this class, but handle dereferences these managers, so they must be set
     * before the first action arrives.
     */
    private CompanyProfileManager companyProfileManager;
    private UserDataManager userDataManager;
    private PhoneUtils phoneUtils;
    private PhoneManager phoneManager;

    /**
     * Callback id of the latest subscribeToLogs call. The log listener reads it at send time, so a
     * newer subscription redirects every forwarded line to itself.
     */
    private String logsCallbackId;

    @Override
    protected ResType handle(final String action, CordovaArgs args, CallbackContext cb, final boolean async) throws JSONException {
        // Wipes state in this order: server forget request, local data without a restart, reply,
        // first-launch flag, contacts, and then every activity is closed.
        if (ACTION_CLEAR_PROFILES.equals(action)) {
            forgetMe();
            clearApplicationData(false);
            cb.success();
            companyProfileManager.setFirstLaunch(false);
            removeContactsAndReply(cb);
            AppAwareActivity.closeAll(application);
        } else if (ACTION_UPDATE_PROFILES.equals(action)) {
            // The {cmd:"update", profiles:[names]} object only reaches the test callback; the real
            // refresh below gets the same names array.
            JSONObject obj = new JSONObject();
            obj.put(UPDATE_PROFILES_CMD, UPDATE_PROFILES_CMD_UPDATE);
            JSONArray profiles = new JSONArray();
            for (CompanyProfile profile : companyProfileManager.getCompanies())
                profiles.put(profile.getName());
            obj.put(UPDATE_PROFILES_PROFILES, profiles);

            if (BaseApplication.IS_TEST && debugCallback != null) {
                debugCallback.onUpdateProfilesData(obj);
            }
            companyProfileManager.updateProfiles(profiles, true, true, false);
            cb.success();
        } else if (ACTION_REMOVE_PROFILE.equals(action)) {
            // optString yields an empty string when no argument is given. No reply is sent, so
            // execute returns false for this action.
            String profile = args.optString(0);
            companyProfileManager.removeCompany(profile);
        } else if (ACTION_CLEAR_APPLICATION_DATA.equals(action)) {
            clearApplicationData();
            cb.success();
        } else if (ACTION_START_COLLECTING_LOGS.equals(action)) {
            BaseApplication.enableFileLogging(application, 1000000);

        } else if (ACTION_END_COLLECTING_LOGS.equals(action)) {
            endCollectingLogs();

        } else if (ACTION_SUBSCRIBE_TO_LOGS.equals(action)) {
            // Returns ASYNC so execute leaves the callback open; each log line then arrives as a
            // kept OK result on the stored id.
            logsCallbackId = cb.getCallbackId();
            BaseApplication.setLogsCallback(new ITypedCallback<String>() {
                @Override
                public void onSucceed(String message) {
                    // Skips lines that PlatformWebChromeClient logs from the page console, so the
                    // page's own console output is not sent back to it.
                    if (message != null && message.startsWith("WebConsole:"))
                        return;

                    PluginResult result = new PluginResult(PluginResult.Status.OK, message);
                    result.setKeepCallback(true);
                    webView.sendPluginResult(result, logsCallbackId);
                }
            });
            return ResType.ASYNC;

        } else if (ACTION_UNSUBSCRIBE_FROM_LOGS.equals(action)) {
            // Returning SYNC makes execute send the success reply.
            BaseApplication.removeLogsCallback();
            return ResType.SYNC;

        } else if (ACTION_SET_ISO_COUNTRY_DEBUG.equals(action)) {
            String code = args.optString(0);
            phoneUtils.setSimCountryIsoCodeForDebug(code);
            cb.success();
        } else if (ACTION_GET_ISO_COUNTRY_DEBUG.equals(action)) {
            cb.success(phoneUtils.getSimCountryIsoCode());

        } else if (ACTION_UNINSTALL.equals(action)) {
            // The intent is built and started on the UI thread, while the success reply below is
            // sent at once, before the runnable runs.
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri packageUri = Uri.parse(PACKAGE_LUCY_ME);
                    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (BaseApplication.IS_TEST) {
                        if (debugCallback != null) {
                            debugCallback.onUninstallAction(uninstallIntent);
                        }
                    }
                    else
                        application.startActivity(uninstallIntent);
                }
            });
            cb.success();
        } else if (ACTION_FORGET_ME.equals(action)) {
            forgetMe();
            cb.success();
        } else if (ACTION_REMOVE_DIAL_MY_APP_CONTACTS.equals(action)) {
            removeContactsAndReply(cb);
        } else if (ACTION_SEND_PHONE_UPDATE.equals(action)) {
            userDataManager.trySendUpdate(true);
            cb.success();
        } else if (ACTION_SEND_WELLKNOWN_UPDATE.equals(action)) {
            // Both senders are looked up from the injector on each call rather than cached.
            InjectingRef.getManager(application).get(WellknownManager.class).trySendUpdate(true);
            cb.success();
        } else if (ACTION_SEND_CONFIGURATION_DATA_MANAGER_UPDATE.equals(action)) {
            InjectingRef.getManager(application).get(ConfigurationDataManager.class).trySendUpdate(true);
            cb.success();
        } else if (ACTION_USE_DRAFT_PROFILES.equals(action)) {
            // Argument 0 set to true keeps existing data. A missing or false argument makes force
            // true, so data and preferences are wiped. Example: useDraftProfiles with [true] only
            // clears caches and sets the flag.
            applyProfileSource(true, !args.optBoolean(0));
            cb.success();
        } else if (ACTION_USE_PUBLISHED_PROFILES.equals(action)) {
            // Always forces the wipe, unlike the draft branch.
            setUseDraftProfiles(false);
            cb.success();
        } else if (ACTION_GET_PROFILE_VERSION_TO_USE_PREF.equals(action)) {
            // Replies with the text true or false, defaulting to false when the key was never
            // written.
            cb.success(Boolean.valueOf(application.getPreferences().getBoolean("USE_DRAFT_PROFILES", false)).toString());
        } else if (ACTION_GET_CURRENT_DIALER_PACKAGE_NAMES.equals(action)) {
            cb.success(phoneUtils.dialerPackageNames.toString());
        } else if (ACTION_GET_SHOW_DIALER_PACKAGE_PREF.equals(action)) {
            cb.success(Boolean.valueOf(application.getPreferences().getBoolean("SHOW_DIALER_PACKAGE", false)).toString());
        } else if (ACTION_SET_SHOW_DIALER_PACKAGE_PREF_SHOW.equals(action)) {
            application.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", true);
            cb.success();
        } else if (ACTION_SET_SHOW_DIALER_PACKAGE_PREF_HIDE.equals(action)) {
            application.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", false);
            cb.success();
        } else if (ACTION_CLOSE_APPLICATION.equals(action)) {
            boolean ve = args.optBoolean(0);
            AppAwareActivity.closeAll(application, ve);
        } else if (ACTION_SET_USER_PHONE_NUMBER.equals(action)) {
            String phoneNumber = args.optString(0);
            BaseApplication.i("customPhoneNumber set=" + phoneNumber);
            phoneManager.setOwnNumber(phoneNumber);
            cb.success();
        } else if (ACTION_ON_BACK_PRESSED_TOP.equals(action)) {
            AppAwareActivity.onBackPressedTopProfile(application);
        } else if (ACTION_GET_PUSH_SERVICES_PROVIDER.equals(action)) {
            // Constant reply; no detection is done here.
            cb.success("gms");
        } else if (ACTION_GET_BUILD_CONFIG.equals(action)) {
            String key = args.optString(0);
            // A null value from getBuildConfigValue makes toString throw, which dispatchHandle
            // turns into cb.error.
            cb.success(Utils.getBuildConfigValue(application, key).toString());
        }

        // Reached by every branch except the log subscribe and unsubscribe ones; execute maps it
        // to cb.isFinished().
        return ResType.WRONG;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        // A result for request code 11 ends log collection whatever grantResults holds. The base
        // class then receives the result as well.
        if (requestCode == 11) {
            endCollectingLogs();
        }

        super.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    private void endCollectingLogs() {
        // The upload is started before file logging is switched off.
        BaseApplication.sendLogsThroughHttp(application);
        BaseApplication.disableFileLogging(application);
    }

    private void setUseDraftProfiles(boolean draftProfilesPref) {
        applyProfileSource(draftProfilesPref, true);
    }

    private void applyProfileSource(boolean draftProfilesPref, boolean force) {
        // Caches are cleared in both modes. With force, files and every preference are wiped
        // without a restart, and the flag is written last so that clear() does not erase it.
        companyProfileManager.clearCaches();
        if (force) {
            clearApplicationData(false);
            application.getPreferences().clear();
        }
        application.getPreferences().putBoolean("USE_DRAFT_PROFILES", draftProfilesPref);
    }


    /**
     * Turns any throwable from contact removal into an error reply, using the class name when
     * getMessage() is null.
     */
    private void removeContactsAndReply(CallbackContext cb){
        try {
            removeDialMyAppContacts();
            cb.success();
        } catch (Throwable t){
            cb.error(t.getMessage() != null ? t.getMessage() : t.getClass().getName());
        }
    }

    /**
     * Posts the device identifiers to the server without waiting for or checking the response, so
     * callers reply success at once.
     */
    public void forgetMe(){
        // serial holds the IMEI value and serialF the generated serial; the body becomes
        // {action:"forgetMe", data:{imei, serial}}.
        String serial = DeviceIdentifiers.getIMEIDevice(application);
        String serialF = DeviceIdentifiers.getOrGenerateSerial(application);
        JSONObject post = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put(DATA_FORGET_ME_IMEI, serial);
            data.put(DATA_FORGET_ME_SERIAL, serialF);
            post.put(DATA_FORGET_ME_ACTION, DATA_FORGET_ME_VALUE);
            post.put(DATA_FORGET_ME_DATA, data);
        } catch (JSONException ignore) {

        }
        // In a test build with a callback set, the payload goes to the callback and no request is
        // made.
        if (BaseApplication.IS_TEST) {
            if (debugCallback != null) {
                debugCallback.onForgetMeData(post);
                return;
            }
        }

        NetRequestData reqData = new NetRequestData(RequestMethod.POST, "/phone.debug");
        reqData.setBody(post.toString());
        reqData.setParser(new JsonResponseParser());
        reqData.setMaxRetries(true);
        netConnection.runAsyncTask(reqData);
    }

    public void removeDialMyAppContacts() {
    }

    /**
     * Restarting variant, used by the clearApplicationData action; internal callers pass false.
     */
    public void clearApplicationData() {
        clearApplicationData(true);
    }

    /**
     * Deletes app files, then reinitializes the prefetch and zip caches with their directory names
     * and reloads wellknown data, so those managers do not keep state for files that are gone.
     */
    public void clearApplicationData(boolean restart){
        FileUtils.clearApplicationData(application);
        ZipCacheManager zipCacheManager = InjectingRef.getManager(application).get(ZipCacheManager.class);
        PrefetchManager prefetchManager = InjectingRef.getManager(application).get(PrefetchManager.class);
        prefetchManager.reInit(application, "prefetched");
        zipCacheManager.reInit(application, "zips");
        WellknownManager wm = InjectingRef.getManager(application).get(WellknownManager.class);
        wm.reinitWellknown();
        // Closing activities is skipped in a test build with a callback, even when restart is
        // true.
        if (BaseApplication.IS_TEST) {
            if (debugCallback != null) {
                return;
            }
        }
        if (restart)
            AppAwareActivity.closeAll(application);
    }
}
