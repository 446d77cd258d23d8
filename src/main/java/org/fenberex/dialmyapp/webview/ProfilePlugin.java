/*
 * Bridges a Cordova web page to company profiles, their messages and per-profile or per-file
 * preferences. handle picks a branch by action name and answers through the given CallbackContext.
 * Most branches that read or change messages or preferences return ASYNC_POOL on the first,
 * unpooled call and do their work only when called again with pooled set to true. The subscribe
 * action stores its callback, and from then on the message and profile listeners registered in
 * initialize push events to it through sendAsyncResult. The fields selectedProfileName,
 * subscribeCallback and lastCallback hold state shared between handle, the listeners and
 * onActivityResult.
 */
package org.fenberex.dialmyapp.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyPhone;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.phone.AbstractCallReceiver;
import org.fenberex.dialmyapp.userdata.UserData;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public class ProfilePlugin extends SubscribePlugin {

	/**
	 * Keys of the JSON objects sent back to the web page.
	 */
	public static final String ACTION_PARAM_USER = "user";
	public static final String ACTION_PARAM_PROFILE = "profile";
	public static final String ACTION_PARAM_SEARCH_TITLE = "search-title";
	public static final String ACTION_PARAM_LOGO = "logo";
	public static final String ACTION_PARAM_EVENT = "event";
	public static final String ACTION_PARAM_LOADED = "loaded";
	public static final String ACTION_PARAM_PROFILES = "profiles";
	public static final String ACTION_PARAM_PREFS = "prefs";
	/**
	 * Event value in the first response to subscribe, which carries user data and profiles.
	 */
	public static final String ACTION_PARAM_VALUE_ON_SUBSCRIBED = "onsubscribed";
	/**
	 * Action names compared against the action string in handle; any other string makes handle
	 * return ResType.WRONG.
	 */
	public static final String ACTION_SUBSCRIBE = "subscribe";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_GET_BY_NAME = "getByName";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_GET_BY_PHONE = "getByPhone";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_REMOVE_MESSAGE = "removeMessage";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_REMOVE_ALL_MESSAGES = "removeAllMessages";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_READ_UNREAD_MESSAGE = "readUnreadMessage";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_POST_CHAT = "postChat";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_READ_ALL = "readAll";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_GET_PREFS = "getPrefs";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_SET_PREFS = "setPrefs";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_GET_PREFS_IN_FILE = "getPrefsInFile";
	@SuppressWarnings("SameReturnValue")
	public static final String ACTION_SET_PREFS_IN_FILE = "setPrefsInFile";

	public static final String ACTION_CHECK_IF_OVERLAY_PERMISSION_GRANTED =
			"checkIfOverlayPermissionGranted";

	public static final String ACTION_ASK_OVERLAY_PERMISSION = "askOverlayPermission";


	public static final String ACTION_GET_MI_TELCEL_ID = "getMiTelcelId";


	public static final String ACTION_CLEAR_OUTGOING_CALL_COUNTERS =
			"clearOutgoingCallCounters";

	public static final String ACTION_START_SMS_RETRIEVER =
			"startSmsRetriever";


	@Override
	public void initialize(final CordovaInterface cordova, final CordovaWebView webView) {
		// super.initialize runs first so the plugin is set up before the listeners are attached;
		// they push nothing until subscribe has stored subscribeCallback.
		super.initialize(cordova, webView);
		messageManager.addListener(messageListener);
		companyManager.addListener(profilesListener);
	}

	@Override
	public void onDestroy() {
		// Listeners are detached before super.onDestroy, so no event is pushed to the page after
		// teardown.
		companyManager.removeListener(profilesListener);
		messageManager.removeListener(messageListener);
		super.onDestroy();
	}

	@Override
	protected ResType handle(final String action, final CordovaArgs args, final CallbackContext context, final boolean pooled) throws JSONException {

		// Stored for every action, so onActivityResult answers whichever call came last, not
		// necessarily the askOverlayPermission call.
		lastCallback = context;

		if (ACTION_SUBSCRIBE.equals(action)){
			// This callback receives the subscribe response and every later event pushed by the
			// listeners.
			subscribeCallback = context;
			// The response is built on a new thread and returned as ASYNC. A JSONException is
			// swallowed, so a partly filled object is still sent.
			new Thread(
					new Runnable() {
						@Override
						public void run() {

							JSONObject res = new JSONObject();
							try {
								// optString yields an empty string when the argument is missing,
								// and appendProfiles then adds no loaded profile.
								selectedProfileName = args.optString(0);
								res.put(ACTION_PARAM_EVENT, ACTION_PARAM_VALUE_ON_SUBSCRIBED);
								res.put(ACTION_PARAM_USER, new UserData(cordova.getActivity()).toJson(true, true));
								appendProfiles(res);
							} catch (final JSONException ignored) {
							}
							sendAsyncResult(res);
						}
					}
			).start();
			return ResType.ASYNC;
		}
		else if (ACTION_GET_BY_NAME.equals(action)){
			final String companyName = args.optString(0);
			final CompanyProfile profile = profileManager.getProfile(companyName);
			if (profile != null){
				// getMessages receives a shallow copy of the profile JSON, not the profile's own
				// object. An unknown name answers with an empty object, not an error.
				context.success(messageManager.getMessages( copyJson(profile.getJSON()), profile.getName()));
			}else{
				context.success(new JSONObject());
			}
		}
		else if (ACTION_GET_BY_PHONE.equals(action)){
			final String phone = args.optString(0);
			final CompanyPhone companyPhone = profileManager.getPhone(phone);
			if (companyPhone != null){
				// The phone is resolved to its owning company profile, and the answer is built
				// from that profile as in getByName.
				final JSONObject json = companyPhone.companyProfile.getJSON();
				context.success(messageManager.getMessages(copyJson(json), companyPhone.companyProfile.getName()));
			} else{
				context.success(new JSONObject());
			}
		}
		else if (ACTION_REMOVE_MESSAGE.equals(action)){
			// The call is deferred as ASYNC_POOL, and the removal runs only on the pooled call. A
			// missing index argument is read as 0 by optInt.
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String profileName = args.optString(0);
			final int index = args.optInt(1);
			messageManager.doRemove(profileName, index);
			context.success();
		}
		else if (ACTION_REMOVE_ALL_MESSAGES.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String profileName = args.optString(0);
			messageManager.doRemoveAllMessages(profileName);
			context.success();
		}
		else if (ACTION_READ_UNREAD_MESSAGE.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String profileName = args.optString(0);
			final int index = args.optInt(1);
			final boolean isUnread = args.optBoolean(2);
			messageManager.doReadUnread(profileName, index, isUnread);
			context.success();
		}
		else if (ACTION_POST_CHAT.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String profileName = args.optString(0);
			final String number = args.optString(1);
			final String text = args.optString(2);
			messageManager.postChat(profileName, number, text);
			context.success();
		}
		else if (ACTION_READ_ALL.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String profileName = args.optString(0);
			messageManager.readAll(profileName);
			context.success();
		}
		else if (ACTION_GET_PREFS.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String profile = args.optString(0);
			// The stored string, or "{}" when nothing is stored, is parsed. A malformed stored
			// value throws JSONException out of handle.
			final JSONObject res = new JSONObject(getUserPrefsJson(profile));
			context.success(res);
		}
		else if (ACTION_SET_PREFS.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String profile = args.optString(0);
			// For this profile, the incoming keys are merged into the stored prefs instead of
			// replacing them. Example: stored {"lang":"en","x":1} plus incoming {"lang":"es"}
			// gives {"lang":"es","x":1}.
			if ("DMA Start".equalsIgnoreCase(profile)) {
				final JSONObject prefs = args.optJSONObject(1);
				final JSONObject previous = new JSONObject(getUserPrefsJson("DMA Start"));
				for (final Iterator<String> i = prefs.keys(); i.hasNext(); ) {
					final String key = i.next();
					previous.putOpt(key, prefs.get(key));
				}
				companyManager.getUserPrefs().putString(profile, previous.toString());
				// Success is sent before the locale changes, so the page is answered even if
				// setLocale throws.
				context.success();

				// also set locale according to the language in the given prefs.
				if (prefs != null) {
					if (!TextUtils.isEmpty(prefs.optString("lang"))) {
						setLocale(prefs.optString("lang"));
					}
				}
			}
			else {
				// Other profiles have their prefs replaced whole, and then an update is attempted
				// through userDataManager.
				final JSONObject prefs = args.optJSONObject(1);
				companyManager.getUserPrefs().putString(profile, prefs.toString());
				userDataManager.trySendUpdate(false);
				context.success();
			}

		}
		else if (ACTION_GET_PREFS_IN_FILE.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String fileName = args.optString(0);
			final String key = args.optString(1);
			final String type = args.optString(2);
			// The type argument picks the getter in getPrefValue, and the value is always returned
			// as a string.
			context.success(getPrefValue(fileName, key, type));
		}
		else if (ACTION_SET_PREFS_IN_FILE.equals(action)){
			if (!pooled)
				return ResType.ASYNC_POOL;
			final String fileName = args.optString(0);
			final String key = args.optString(1);
			final Object value = args.opt(2);
			final String type = args.optString(3);
			setPrefValue(fileName, key, value, type);
			context.success();
		}else if(ACTION_CHECK_IF_OVERLAY_PERMISSION_GRANTED.equals(action)){
			// The answer is the string "true" or "false", not a boolean, and it is returned
			// synchronously.
			if (!Settings.canDrawOverlays(cordova.getActivity())) {
				//Need to ask permission
				context.success("false");
			}
			else {
				context.success("true"); // Permission granted
			}
			return ResType.SYNC;
		}else if(ACTION_ASK_OVERLAY_PERMISSION.equals(action)){
			//Open the app config menu so user can permit display over other apps.
			final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + cordova.getActivity().getPackageName()));
			// Opens the system overlay-permission screen for this package. The answer comes later
			// in onActivityResult through lastCallback.
			cordova.startActivityForResult(this, intent, ASK_PERMISSION_TO_DRAW_OTHERS);
			return ResType.ASYNC;
		}
		else if(ACTION_GET_MI_TELCEL_ID.equals(action))
		{
			if(!pooled)
			{
				return ResType.ASYNC_POOL;
			}

			// After the pooled call, this always succeeds with an empty string.
			context.success("");

		}
		else if(ACTION_CLEAR_OUTGOING_CALL_COUNTERS.equals(action)){
			AbstractCallReceiver.clearCounters(application);
			context.success();
		}
		else if (ACTION_START_SMS_RETRIEVER.equals(action)){
			// Looks up a class whose name is decoded from encodedNameBytes and reflectively calls
			// its static startSMSRetriever(Context, ITypedCallback). Any failure is only printed,
			// and ASYNC is still returned, so the page may never receive an answer.
			try {
				Class<?> aClass = null;
				try {
					// the class name is decoded at runtime
					byte index = encodedNameBytes[20];
					Object[] decoded = new Object[1];
					decodeString(index, index, index, decoded);
					aClass = Class.forName((String) decoded[0]);

					ITypedCallback<String> callback = new ITypedCallback<String>() {
						@Override
						public void onSucceed(String result) {
							// Any exception while answering is swallowed, so a failed success call
							// cannot escape into the caller of the retriever.
							try {
								BaseApplication.i("Retrieve sms message:" + result);
								context.success(result);
							}
							catch (Throwable ignored) {

							}
						}

						@Override
						public void onError(int errorCode, String msg) {
							BaseApplication.i("Error in SMSRetriever:" + msg);
							// The retriever's numeric error code is passed to the page as the
							// error value.
							context.error(errorCode);
						}
					};

					final Method method =  aClass.getDeclaredMethod("startSMSRetriever", Context.class, ITypedCallback.class);
					method.invoke(null, application, callback);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			catch (Throwable e){
				e.printStackTrace();
			}

			return ResType.ASYNC;
		}
		else{
			return ResType.WRONG;
		}
		return ResType.WRONG;
	}

	/**
	 * Byte table read by decodeString.
	 */
	public static final byte encodedNameBytes[] = {
	};
	public static final int encodedNameKey = 167;

	/**
	 * Changes nothing when lang equals the current default locale. Otherwise it sets the default,
	 * updates the activity's resource configuration and saves lang under "dma_language".
	 */
	public void setLocale(String lang) {
		Locale myLocale = new Locale(lang);
		Locale systemLocale = Locale.getDefault();
		if(!systemLocale.equals(myLocale)){
			Locale.setDefault(myLocale);
			android.content.res.Configuration config = new android.content.res.Configuration();
			config.locale = myLocale;
			cordova.getActivity().getBaseContext().getResources().updateConfiguration(config, cordova.getActivity().getBaseContext().getResources().getDisplayMetrics());
			application.getPreferences().putString("dma_language", lang);
		}
	}

	// Decodes a string from encodedNameBytes into objArr[0].
	private static void decodeString(int i, int i2, byte b, Object[] objArr) {
		// Output length is 46 minus 4 times i2, and reading starts at table index 4 plus 2 times
		// b. Each output byte is the running value, which then drops by the next table byte.
		// String(byte[], 0) maps each byte to a char with a zero high byte.
		byte[] bArr = encodedNameBytes;
		byte[] bArr2 = new byte[(46 - (i2 * 4))];
		int i3 = 4 + (b * 2);
		int i4 = (i * 3) + 111;
		if (bArr == null) {
			i4 = bArr2.length + -i3;
			i3 += 1;
		}
		int i5 = 0;
		while (true) {
			int i6 = i3 + 1;
			bArr2[i5] = (byte) i4;
			int i7 = i5 + 1;
			if (i7 == bArr2.length) {
				objArr[0] = new String(bArr2, 0);
				return;
			}
			i4 += -bArr[i3];
			i5 = i7;
			i3 = i6;
		}
	}

	/**
	 * Adds "loaded" only when a profile is selected and found; it holds messages, logo and parsed
	 * prefs. "profiles" always lists every company with name, logo and search title, passed
	 * through getUnread.
	 */
	private void appendProfiles(final JSONObject res) throws JSONException {
		if (!TextUtils.isEmpty(selectedProfileName)){
			final CompanyProfile profile = profileManager.getProfile(selectedProfileName);
			if (profile != null){
				final JSONObject prof = messageManager.getMessages(copyJson(profile.getJSON()), profile.getName());
				prof.put(ACTION_PARAM_LOGO, profile.getLogo());
				prof.put(ACTION_PARAM_PREFS, new JSONObject(getUserPrefsJson(profile.getName())));
				res.put(ACTION_PARAM_LOADED, prof);
			}
		}
		final JSONArray listAll = new JSONArray();
		for (CompanyProfile recent : profileManager.getCompanies()) {
			final JSONObject element = new JSONObject();
			element.put(ACTION_PARAM_PROFILE, recent.getName());
			element.put(ACTION_PARAM_LOGO, recent.getLogo());
			element.put(ACTION_PARAM_SEARCH_TITLE, recent.getSearchTitle());
			listAll.put(messageManager.getUnread(element, recent.getName()));
		}
		res.put(ACTION_PARAM_PROFILES, listAll);
	}

	private String getUserPrefsJson(final String profile) {
		// "{}" is the default, so callers can always parse the result as a JSON object.
		return companyManager.getUserPrefs().getString(profile, "{}");
	}

	private String getPrefValue(String preferencesName, String key, final String type){
		// When this build flag is set, the requested file name is ignored and one fixed
		// preferences file is used.
		if (BuildConfig.FORBID_USE_THE_DEFAULT_FILE_FOR_SHARED_PREFERENCES) {
			preferencesName = "DialMyAppLibrary_preferences";
		}

		final PreferencesHolder preferencesHolder = new PreferencesHolder(application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE));

		// Missing keys read as false or zero, so a missing Int gives "0". An unknown type falls
		// back to a string read.
		switch (type) {
			case "String":
				return preferencesHolder.getString(key);
			case "Boolean":
				return Boolean.toString(preferencesHolder.getBoolean(key, false));
			case "Long":
				return Long.toString(preferencesHolder.getLong(key, 0));
			case "Float":
				return Float.toString(preferencesHolder.getFloat(key, 0));
			case "Int":
				return Integer.toString(preferencesHolder.getInt(key, 0));
		}
		return preferencesHolder.getString(key);
	}

	private void setPrefValue(String preferencesName, String key, Object value, final String type){
		if (BuildConfig.FORBID_USE_THE_DEFAULT_FILE_FOR_SHARED_PREFERENCES) {
			preferencesName = "DialMyAppLibrary_preferences";
		}
		final PreferencesHolder preferencesHolder = new PreferencesHolder(application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE));

		// Long and Float accept any Number. The String, Boolean and Int branches cast to the exact
		// boxed type, and so does the default branch, which stores a string.
		switch (type) {
			case "String":
				preferencesHolder.putString(key, (String)value);
				break;
			case "Boolean":
				preferencesHolder.putBoolean(key, (Boolean)value);
				break;
			case "Long":
				preferencesHolder.putLong(key, ((Number)value).longValue());
				break;
			case "Float":
				preferencesHolder.setFloat(key, ((Number)value).floatValue());
				break;
			case "Int":
				preferencesHolder.putInt(key, (Integer)value);
				break;
			default:
				preferencesHolder.putString(key, (String)value);
		}

	}

	/**
	 * Shallow copy: top-level keys are copied, and nested objects and arrays stay shared with
	 * source. A null source gives an empty object.
	 */
	private JSONObject copyJson(final JSONObject source) throws JSONException {

		final JSONObject result = new JSONObject();
		if (source != null) {
			for (final Iterator<String> i = source.keys(); i.hasNext(); ) {
				final String key = i.next();
				result.put(key, source.opt(key));
			}
		}
		return result;
	}

	/**
	 * Set by subscribe, and read by appendProfiles both at subscribe time and on later profile
	 * updates.
	 */
	private String selectedProfileName = null;
	private CompanyProfileManager profileManager;
	private MessageManager messageManager;
	private CompanyProfileManager companyManager;
	private MessageEventListener messageListener = new MessageEventListener();
	private ProfilesUpdateHandler profilesListener = new ProfilesUpdateHandler();
	private UserDataManager userDataManager;
	/**
	 * Request code that ties onActivityResult to the overlay-permission screen.
	 */
	private static final int ASK_PERMISSION_TO_DRAW_OTHERS = 11;
	private CallbackContext lastCallback;


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is ignored; the callback always gets an empty success string.
		if(requestCode == ASK_PERMISSION_TO_DRAW_OTHERS)
		{
			lastCallback.success("");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Each callback sends an event only after subscribe has set subscribeCallback, and each event
	 * object names its kind under the "event" key.
	 */
	class MessageEventListener extends MessageManager.Listener{
		private MessageEventListener() {
		}

		@Override
		public void onMessageRemoved(final String profile, final int index) {
			if (subscribeCallback != null ){
				final JSONObject res = new JSONObject();
				try {
					res.put(ACTION_PARAM_EVENT, "onmessageremoved");
					res.put(ACTION_PARAM_PROFILE, profile);
					res.put("", index);
				} catch (final JSONException ignored) {
				}
				sendAsyncResult(res);
			}
		}

		@Override
		public void onMessageReceived(final JSONObject msg) {
			if (subscribeCallback != null ){
				final JSONObject res = new JSONObject();
				try {
					// The message JSON is forwarded as given under "message".
					res.put(ACTION_PARAM_EVENT, "onmessagereceived");
					res.put("message", msg);
				} catch (final JSONException ignored) {
				}
				sendAsyncResult(res);
			}
		}

		@Override
		public void onAllRead(final String profile) {
			if (subscribeCallback != null ){
				final JSONObject res = new JSONObject();
				try {
					res.put(ACTION_PARAM_EVENT, "onreadall");
					res.put(ACTION_PARAM_PROFILE, profile);
				} catch (final JSONException ignored) {
				}
				sendAsyncResult(res);
			}
		}

		@Override
		public void onRemoveAll(final String profileName) {
			if (subscribeCallback != null ){
				final JSONObject res = new JSONObject();
				try {
					res.put(ACTION_PARAM_EVENT, "onremoveall");
					res.put(ACTION_PARAM_PROFILE, profileName);
				} catch (final JSONException ignored) {
				}
				sendAsyncResult(res);
			}
		}

		@Override
		public void onReadUnreadChanged(final String profile, final int index, final boolean newUnreadValue) {
			if (subscribeCallback != null ){
				final JSONObject res = new JSONObject();
				try {
					res.put(ACTION_PARAM_EVENT, "readunreadchanged");
					res.put(ACTION_PARAM_PROFILE, profile);
					res.put("", index);
					res.put("unread", newUnreadValue);
				} catch (final JSONException ignored) {
				}
				sendAsyncResult(res);
			}
		}
	}

	/**
	 * On any update, the event carries the full list rebuilt by appendProfiles, including the
	 * selected profile when it is found.
	 */
	class ProfilesUpdateHandler implements CompanyProfileManager.ProfileUpdateListener {
		private ProfilesUpdateHandler() {
		}

		@Override
		public void onUpdate(final HashSet<String> profiles) {
			if (subscribeCallback != null ){
				final JSONObject res = new JSONObject();
				try {
					res.put(ACTION_PARAM_EVENT, "profilesupdated");
					appendProfiles(res);
				} catch (final JSONException ignored) {
				}
				sendAsyncResult(res);
			}
		}
	}

	/**
	 * Static access for code without a plugin instance. It replaces the stored prefs whole, with
	 * no merge and no update sent.
	 */
	public static void setProfilePreferences(final Context context, final String profile, final JSONObject prefs){
		final CompanyProfileManager companyManager = InjectingRef.getManager(context.getApplicationContext()).get(CompanyProfileManager.class);
		companyManager.getUserPrefs().putString(profile, prefs.toString());
	}

	/**
	 * Returns an empty object when nothing is stored or the stored string is not valid JSON.
	 */
	public static JSONObject getProfilePreferences(final Context context, final String profile){
		final CompanyProfileManager companyManager = InjectingRef.getManager(context.getApplicationContext()).get(CompanyProfileManager.class);
		JSONObject prefs = new JSONObject();
		try {
			prefs = new JSONObject(companyManager.getUserPrefs().getString(profile, "{}"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return prefs;
	}
}
