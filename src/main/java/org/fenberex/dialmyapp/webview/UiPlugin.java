/*
 * Serves named commands sent from the web page through Cordova and turns each into an Android UI
 * step: toasts, window title and icon, profile, chat, notification, link and web view screens,
 * starting activities, sending SMS and package queries. The single handle method dispatches on the
 * action string. Most UI actions return UI_SYNC while commandIsReady is false and act only on a
 * later call where it is true. Results that arrive later reach the web page through saved
 * CallbackContext objects. One is shared by profile screens and answered from an EventBus event,
 * and one is kept for SMS and answered after a permission request completes.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import dalrolia.R;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.MapsActivity;
import org.fenberex.dialmyapp.activities.NotificationActivity;
import org.fenberex.dialmyapp.activities.PopupActivity;
import org.fenberex.dialmyapp.activities.ViewChatActivity;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.LucyNotification;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.HawkHelper;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.IconManager;
import org.fenberex.dialmyapp.util.SmsUtils;

public class UiPlugin extends PlatformPlugin {
    public static final String ACTION_MAKE_TOAST = "makeToast";
    public static final String ACTION_OPEN_NOTIFICATION = "openNotification";
    public static final String ACTION_OPEN_CHAT = "openChat";
    public static final String ACTION_OPEN_LINK = "openLink";
    public static final String ACTION_OPEN_PROFILE = "openProfile";
    public static final String ACTION_SET_WINDOW_TITLE = "setWindowTitle";
    public static final String ACTION_SET_WINDOW_ICON = "setWindowIcon";
    public static final String ACTION_SHOW_APP_ABOUT = "showAppAbout";
    public static final String ACTION_DEBUG_EVENT = "debugEvent";
    public static final String ACTION_DEVICE_READY = "deviceReady";
    public static final String ACTION_START_ACTIVITY = "startActivity";
    /**
     * ACTION_SMS_TO and ACTION_SMS_BODY are not actions but keys read from the sendSms argument
     * object.
     */
    public static final String ACTION_SMS_TO = "to";
    public static final String ACTION_SMS_BODY = "body";
    public static final String ACTION_SEND_SMS = "sendSms";
    public static final String ACTION_ADD_PROFILE_TO_ADDRESS_BOOK = "addProfileToAddressBook";
    public static final String ACTION_REMOVE_PROFILE_FROM_ADDRESS_BOOK = "removeProfileFromAddressBook";
    public static final String ACTION_GET_HAWK_PREFERENCE ="getHawkPreference";

    public static final String ACTION_GET_PACKAGE_NAME = "getPackageName";
    public static final String ACTION_CHECK_PACKAGE_INSTALLED = "checkPackageInstalled";
    public static final String ACTION_OPEN_WEB_VIEW = "openWebView";

    //test hooks
    @Deprecated
    private TestHooks testHooks;

    private CompanyProfileManager profileManager;
    private MessageManager messageManager;
    private IconManager iconManager;
    /**
     * Set by sendSms before a permission request, so the message can still be sent when the
     * permission result arrives in a later callback.
     */
    private String smsBody = "";
    private String smsRecipient = "";
    private String smsLocale = "";
    /**
     * Callback of the most recent openProfile command; a second openProfile before the profile
     * event arrives replaces it, so only the newer one is answered.
     */
    private CallbackContext callbackContext;
    private CallbackContext smsCallbackContext;

    /**
     * Compares the action with each constant in turn. The comparison is case-sensitive except for
     * the last three actions, which use equalsIgnoreCase, so "GETPACKAGENAME" also matches. An
     * action matching none of the constants ends at WRONG.
     */
    @Override
    protected ResType handle(final String action, CordovaArgs args, final CallbackContext callback, boolean commandIsReady) throws JSONException {
        if (ACTION_MAKE_TOAST.equals(action)) {
            // Returns UI_SYNC without acting while commandIsReady is false, so the toast is shown
            // only on a call where it is true. Argument 0 is the text; argument 1 picks
            // LENGTH_LONG when true and LENGTH_SHORT otherwise.
            if(!commandIsReady)
                return ResType.UI_SYNC;

            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onToastShown(args.getString(0), args.getBoolean(1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            Toast.makeText(application, args.getString(0), args.getBoolean(1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else if (ACTION_SET_WINDOW_TITLE.equals(action)) {
            if(!commandIsReady)
                return ResType.UI_SYNC;

            String title = args.getString(0);
            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onTitleSet(title);
            cordova.getActivity().setTitle(title);
        } else if (ACTION_SET_WINDOW_ICON.equals(action)) {
            String iconUrl = args.getString(0);
            // The icon is fetched asynchronously, then set on the UI thread because the ActionBar
            // must be touched there. callback.success is sent only after the icon is applied,
            // hence the ASYNC result.
            iconManager.getData(iconUrl, new ITypedCallback<Bitmap>() {
                @Override
                public void onSucceed(final Bitmap bitmap) {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ActionBar actionBar = cordova.getActivity().getActionBar();
                            actionBar.setIcon(new BitmapDrawable(application.getResources(), bitmap));
                            callback.success();
                        }
                    });
                }
            });
            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onIconRequested(iconUrl);
            return ResType.ASYNC;
        } else if (ACTION_OPEN_NOTIFICATION.equals(action)) {
            if(!commandIsReady)
                return ResType.UI_SYNC;

            JSONObject arg = args.optJSONObject(0);
            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onOpenNotificationRequested(arg);
            // Argument 0 is the notification JSON; optJSONObject gives null when it is missing or
            // not an object, and that null is passed on to LucyNotification.
            PopupActivity.show(profileManager, new LucyNotification(messageManager, arg));
        } else if (ACTION_OPEN_PROFILE.equals(action)) {
            if(!commandIsReady)
                return ResType.UI_SYNC;

            // Saved so onEvent can answer when ViewProfileActivity posts its result. Registering
            // is guarded because EventBus rejects a second registration of the same subscriber.
            callbackContext = callback;
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            String to = args.optString(0);
            boolean check = args.optBoolean(1);
            boolean report = args.optBoolean(2);
            // Arguments by position are 0 target, 1 check, 2 report, 3 show_profile and 4 caller;
            // missing ones default to an empty string, false or 0.
            int show_profile = args.optInt(3);
            String caller = args.optString(4);
            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onOpenProfileRequested(to, check);
            ViewProfileActivity.show(profileManager, to, check, report, show_profile, caller);
        } else if (ACTION_OPEN_CHAT.equals(action)) {
            if(!commandIsReady)
                return ResType.UI_SYNC;

            String to = args.optString(0);
            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onOpenChatRequested(to);
            ViewChatActivity.show(profileManager, to);
        } else if (ACTION_OPEN_LINK.equals(action)) {
            if(!commandIsReady)
                return ResType.UI_SYNC;

            openLink(args);
        } else if (ACTION_SHOW_APP_ABOUT.equals(action)) {
            if(!commandIsReady)
                return ResType.UI_SYNC;

            ((AppAwareActivity) cordova.getActivity()).showAppInfo(args.optString(0), args.optString(1));
            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onShowAppInfoRequested(args.optString(0), args.optString(1));
        } else if (ACTION_DEVICE_READY.equals(action)) {
            // Looks up the progress bar, then hides it and stops PlatformWebViewClient's progress
            // on the UI thread. When the view is absent nothing happens, and a failure to post the
            // runnable is only logged.
            final ProgressBar progressBar = (ProgressBar) cordova.getActivity().findViewById(R.id.progress1);
            if (progressBar != null)
                try {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PlatformWebViewClient.stopShowProgress();
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                } catch (Throwable e) {
                    BaseApplication.i("progressbar failed " + e.getMessage());
                }
        } else if (ACTION_START_ACTIVITY.equals(action)) {
            // Argument 0 must be a JSON object with optional action and class fields. Two cases
            // are routed ahead of the readiness check: ACTION_SEND, whose result is sent through
            // callback by application.startActivity, and MapsActivity, whose result comes back as
            // a broadcast.
            String action1 = args.optJSONObject(0).optString("action");
            String clazz = args.optJSONObject(0).optString("class");
            if (!TextUtils.isEmpty(action1) && action1.equals(Intent.ACTION_SEND)) {
                if (BaseApplication.IS_TEST && testHooks != null)
                    testHooks.onActivityForSendStarted(action1, clazz);
                else
                    application.startActivity(args.optJSONObject(0), callback);
                return ResType.ASYNC;
            } else if (!TextUtils.isEmpty(clazz) && clazz.equals(MapsActivity.class.getName())) {
                if (BaseApplication.IS_TEST && testHooks != null)
                    testHooks.onActivityForMapStarted(action1, clazz);
                else {
                    application.startActivity(args.optJSONObject(0));
                    // The receiver holds callback and listens for the ACTION_COORDINATES_SELECTED
                    // broadcast, so the command stays pending until that broadcast is received.
                    UIPluginBroadcastReceiver broadcastReceiver = new UIPluginBroadcastReceiver(application, callback);
                    IntentFilter filter = new IntentFilter("ACTION_COORDINATES_SELECTED");
                    application.registerReceiver(broadcastReceiver, filter);
                }
                return ResType.ASYNC;

            }

            // Any other activity waits for commandIsReady like the UI actions above and is started
            // without a callback.
            if (!commandIsReady)
                return ResType.UI_SYNC;

            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onActivityStarted(action1, clazz);
            else
                application.startActivity(args.optJSONObject(0));
        } else if (ACTION_DEBUG_EVENT.equals(action)) {
            // Returns SYNC at once; with no test hook set, argument 0 is handed to
            // application.debugBroadcast.
            if (BaseApplication.IS_TEST && testHooks != null)
                testHooks.onDebugBroadcastSent();
            else
                application.debugBroadcast(args.optString(0));
            return ResType.SYNC;
        } else if (ACTION_ADD_PROFILE_TO_ADDRESS_BOOK.equals(action)) {
            // Reads the profile field of argument 0; getString throws JSONException when the key
            // is missing.
            String phone = args.optJSONObject(0).getString("profile");
            if (phone == null) {
                callback.error(1);
                return ResType.ASYNC;
            }

            return ResType.ASYNC;
        } else if (ACTION_REMOVE_PROFILE_FROM_ADDRESS_BOOK.equals(action)) {
            // Builds a phone.profile.linkage request with sub-action remove and a one-element
            // profiles array holding the id from argument 0.
            String id = args.optJSONObject(0).getString("profile");
            JSONObject requestJson = new JSONObject();
            requestJson.put("action", "phone.profile.linkage");
            requestJson.put("sub-action", "remove");
            JSONArray profileList = new JSONArray();
            profileList.put(id);
            requestJson.put("profiles", profileList);

            return ResType.ASYNC;
        } else if (ACTION_SEND_SMS.equals(action)) {
            // The callback and message fields are stored first because sending may be deferred
            // until onRequestPermissionResult. Argument 0 must hold body, to and locale keys,
            // since getString throws JSONException if any is missing.
            smsCallbackContext = callback;
            smsBody = args.optJSONObject(0).getString(ACTION_SMS_BODY);
            smsRecipient = args.optJSONObject(0).getString(ACTION_SMS_TO);
            smsLocale = args.optJSONObject(0).getString("locale");
            // With SEND_SMS already granted the message goes out now; otherwise request code 127
            // asks for the permission and the send continues in onRequestPermissionResult.
            if (cordova.hasPermission(Manifest.permission.SEND_SMS))
                sendSms();
            else
                cordova.requestPermissions(this, 127, new String[]{Manifest.permission.SEND_SMS});
            return ResType.ASYNC;
        } else if (ACTION_CHECK_PACKAGE_INSTALLED.equals(action)) {
            final String packageName = args.optJSONObject(0).getString("package");
            // The install check runs on the UI thread and answers with the strings "true" or
            // "false" rather than a boolean.
            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAppInstalled(application, packageName)) {
                        callback.success("true");
                    } else
                        callback.success("false");
                }
            });

            return ResType.ASYNC;
        } else if (ACTION_GET_PACKAGE_NAME.equalsIgnoreCase(action)) {
            JSONObject json = new JSONObject();
            // Answers with an object of the form {"packageName": value}, holding
            // BaseApplication.getPackageForNetwork's result.
            json.put("packageName", BaseApplication.getPackageForNetwork(application));
            callback.success(json);
            return ResType.SYNC;
        } else if (ACTION_GET_HAWK_PREFERENCE.equalsIgnoreCase(action)) {
            // Argument 0 is the key; a missing argument is read as an empty string.
            String key = args.optString(0);
            callback.success(HawkHelper.getJson(key, application));
            return ResType.SYNC;
        } else if (ACTION_OPEN_WEB_VIEW.equalsIgnoreCase(action)) {
            // A null or empty URL opens nothing, but SYNC is still returned.
            String url = args.getString(0);
            if(url != null && !url.isEmpty()) {
                Intent intent = SimpleWebViewActivity.createIntent(application, url);
                application.startActivity(intent);
            }
            return ResType.SYNC;
        }
        return ResType.WRONG;
    }

    /**
     * getApplicationInfo throws NameNotFoundException when no package with that name is installed,
     * so catching the exception is the false case. Flags 0 asks for no extra data.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Arguments by position are 0 uri, 1 external, 2 title, 3 inAppBrowser and 4 urlHandler. A
     * configured link handler wins when urlHandler is true; next, external opens an ACTION_VIEW
     * intent; next, inAppBrowser opens NotificationActivity; otherwise the uri loads in this
     * plugin's webView. For example, (uri, false, "Acme", true, false) with no link handler builds
     * a NotificationActivity intent with url, title "Acme" and, if a profile named "Acme" exists,
     * its logo as icon.
     */
    private void openLink(CordovaArgs args) {
        Intent intent = null;
        String uri = args.optString(0);
        boolean external = args.optBoolean(1);
        String title = args.optString(2);
        boolean inAppBrowser = args.optBoolean(3);
        boolean urlHandler = args.optBoolean(4);

        // Hands the parsed uri to the configured handler and returns, so no intent is started in
        // this case.
        if (application.getConfiguration().getLinkHandler() != null && urlHandler) {
            application.getConfiguration().getLinkHandler().processLink(Uri.parse(uri));
            return;
        }

        if (external)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        else {
            if (inAppBrowser | external) {
                intent = new Intent(application, NotificationActivity.class).putExtra("url", uri);
                if (title != null) {
                    intent.putExtra("title", title);
                    CompanyProfile profile = profileManager.getProfile(title);
                    if (profile != null)
                        intent.putExtra("icon", profile.getLogo());
                }
            } else {
                // With a non-empty title, the action bar title is set now. The matching profile's
                // logo is fetched in the background and set as the icon on the UI thread, and the
                // page load does not wait for it.
                if (!TextUtils.isEmpty(title)) {
                    cordova.getActivity().getActionBar().setTitle(title);
                    CompanyProfile profile = profileManager.getProfile(title);
                    if (profile != null)
                        iconManager.getData(profile.getLogo(), new ITypedCallback<Bitmap>() {
                            @Override
                            public void onSucceed(final Bitmap bitmap) {
                                cordova.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ActionBar actionBar = cordova.getActivity().getActionBar();
                                        actionBar.setIcon(new BitmapDrawable(application.getResources(), bitmap));
                                    }
                                });
                            }
                        });
                }
                webView.loadUrl(uri);
            }
        }
        if (intent != null) {
            // The intent is started from the application context, which is not an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    /**
     * Sends using the stored recipient, body and locale, then reports success only if SEND_SMS is
     * held at that moment, and an error otherwise. The callback step is skipped when no SMS
     * command saved one.
     */
    private void sendSms() {
        SmsUtils.sendSMS(application, smsRecipient, smsBody, smsLocale);
        if (BaseApplication.IS_TEST && testHooks != null)
            testHooks.onSMSSent(smsBody, smsRecipient, smsLocale);
        if (smsCallbackContext != null) {
            if (cordova.hasPermission(Manifest.permission.SEND_SMS))
                smsCallbackContext.success();
            else
                smsCallbackContext.error("SMS permission denied");
        }
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        // Any denied entry in grantResults ends with an error and no send. When all are granted,
        // or the array is empty, sendSms runs and checks the permission again itself.
        for (int res : grantResults)
            if (res == PackageManager.PERMISSION_DENIED) {
                if (smsCallbackContext != null)
                    smsCallbackContext.error("SMS permission denied");
                return;
            }
        sendSms();
    }

    /**
     * Answers the saved openProfile callback: STATUS_SUCCESS sends success(1), STATUS_FAILURE
     * sends error(2), and any other status sends nothing. The plugin unregisters after the first
     * event whatever its status, so later events are ignored until the next openProfile registers
     * again. Exceptions, including a null callbackContext, are logged and swallowed.
     */
    @Subscribe(sticky = false)
    public void onEvent(ViewProfileActivity.ProfileEvents profileEvents) {
        try {
            BaseApplication.i("ProfileEvents received:" + profileEvents.getStatus());
            if (profileEvents.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_SUCCESS) {
                callbackContext.success(1);
            }

            if (profileEvents.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_FAILURE) {
                callbackContext.error(2);
            }
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            BaseApplication.i("exception in UiPlugin:" + e);
        }
    }

    /**
     * Observers called when BaseApplication.IS_TEST is set and testHooks is non-null. For the
     * startActivity and debugEvent paths the hook replaces the real call; elsewhere it runs
     * alongside it.
     */
    @Deprecated
    public interface TestHooks {
        void onToastShown(String string, int duration);

        void onOpenNotificationRequested(JSONObject notification);

        void onShowAppInfoRequested(String name, String body);

        void onActivityForSendStarted(String action, String clazz);

        void onActivityForMapStarted(String action, String clazz);

        void onActivityStarted(String action, String clazz);

        void onDebugBroadcastSent();

        void onTitleSet(String title);

        void onOpenProfileRequested(String id, boolean mode);

        void onOpenChatRequested(String id);

        void onIconRequested(String url);

        void onSMSSent(String text, String to, String locale);
    }
}
