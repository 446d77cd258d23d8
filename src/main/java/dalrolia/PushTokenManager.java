package dalrolia;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.melvalor.android.Melvalor;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Tracks a push notification token (currently Firebase only).
 */
public class PushTokenManager {
	private static final String SIMULATED_ENDPOINT = "ptu";
	private static final String FETCH_MESSAGE = "Please see Melvalor.setFirebaseToken method doc "
			+ "on when to additionally call the method to ensure timely token updates.";

	protected static final String TAG = "PushTokenManager";
	private static final String KEY_FIREBASE_PLATFORM = "GCM";
	private static final String KEY_LATEST_TOKEN = "token";
	private static final String KEY_PREVIOUS_TOKEN = "previous";

	private ConfigStore config;

	private EventQueue eventQueue;

	private String previousToken, latestToken;

	private boolean active;

	/**
	 * This is static, so the reflective lookup is shared by all instances.
	 */
	private static final DependencyManager.LazyProvider<Runnable> tokenFetcherProvider = createTokenFetcher();

	public PushTokenManager() {
		// Dependencies are looked up here and again in reload(), so this instance follows whatever
		// DependencyManager currently provides.
		loadDependencies();
	}

	private void loadDependencies() {
		config = DependencyManager.getUserComponent();
		eventQueue = DependencyManager.getEventComponent();
	}

	/**
	 * Activates tracking and sends an event with the push token if one exists.
	 */
	void start() {
		SafetyUtil.assertOnMain();
		if (!isPushEnabled()) {
			deactivate(true);
			return;
		}
		boolean wasActive = active;
		active = true;
		// If the manager was already active and no previous token is waiting, start() does not
		// send the same token again.
		if (!wasActive || previousToken != null) {
			// Send when activating for the first time or when a previous token is still pending.
			sendTokenUpdate();
		}
		// A fetch is attempted only while no token is known. The fetch reports back through
		// setFirebaseToken, which leads to setToken().
		if (latestToken == null) {
			fetchTokenIfAllowed();
		}
	}

	/**
	 * Deactivates tracking when the SDK is disabled (clearing tokens) or not started.
	 */
	void updateFromPermissions() {
		SafetyUtil.assertOnMain();
		MelvalorManager melvalorManager = DependencyManager.getMelvalorProvider().get();
		// A disabled SDK clears the tokens. A merely unstarted one keeps them, so the next start()
		// can send them again.
		if (melvalorManager.isDisabled()) {
			deactivate(true);
		} else if (!melvalorManager.isStarted()) {
			deactivate(false);
		}
	}

	void reload() {
		SafetyUtil.assertOnMain();
		loadDependencies();
	}

	/**
	 * Called when a push notification token is set. Accepts and tracks the token on the main thread
	 * if tracking is active and the token can be accepted.
	 *
	 * @param token Push notification token (e.g. from Firebase)
	 */
	void setToken(final String token) {
		// Invalid tokens are rejected on the calling thread before any work is posted to the main
		// thread.
		if (!StringUtil.isValid(token)) {
			return;
		}
		// Get a safe version of the token for logs, as we should not log the full token.
		final String maskedToken = token.substring(0, Math.min(token.length(), 4)) + "...";
		// Finish the work of setToken on the main thread, along with its checks.
		SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
			@Override
			public void runImpl() {
				SafetyUtil.assertOnMain();
				// Check that we're active (tracking is enabled).
				if (!active) {
					return;
				}
				if (!isPushableToken(token)) {
					return;
				}
				// If the token is the same as the current token then do nothing.
				if (token.equals(latestToken)) {
					return;
				}
				// Check if we can actually support push notifications based on current
				// permissions etc.
				if (!canAcceptToken(maskedToken)) {
					return;
				}
				// Save the new token as the latest, move the current one to be the previous, and
				// send a token update event.
				previousToken = latestToken;
				latestToken = token;
				Logger.log(3000, TAG, null, "Accepting token: " + maskedToken);
				sendTokenUpdate();
			}
		});
	}

	/**
	 * Checks whether the app can currently accept a push token.
	 *
	 * @param token A masked version of the token, for logs.
	 * @return Whether the app can currently support push notifications.
	 */
	private boolean canAcceptToken(String token) {
		Application application = DependencyManager.getApplication();
		if (application == null) {
			Logger.log(2000, TAG, null, "No Application (SDK not initialized appropriately), cannot accept token: "
					+ token);
			return false;
		}
		final String permission = Manifest.permission.POST_NOTIFICATIONS;
		NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
		// Check whether notifications are enabled for the app.
		if (!notificationManager.areNotificationsEnabled()) {
			Logger.log(4000, TAG, null, "Notifications not enabled, cannot accept token: "
					+ token);
			return false;
			// On API 33 and above, also check the notification permission.
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
				application.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
			Logger.log(4000, TAG, null, "Permission not granted, cannot accept token: "
					+ token);
			return false;
		}
		return true;
	}

	/**
	 * Creates an event with the latest and/or previous push token and enqueues it. Nothing is sent
	 * when both tokens are null. The previous token is cleared once sent.
	 */
	void sendTokenUpdate() {
		SafetyUtil.assertOnMain();
		// A null event from createBaseEvent() means no event is queued, and the previous token is
		// kept.
		if (!isPushEnabled() || !active) {
			return;
		}
		if (latestToken == null && previousToken == null) {
			return;
		}
		JSONObject event = DependencyManager.getMelvalorProvider().get().createBaseEvent();
		if (event == null) {
			return;
		}

		JSONObject pushObj = new JSONObject();
		JSONObject tokenObj = new JSONObject();
		if (latestToken != null) {
			JSONUtil.put(tokenObj, KEY_LATEST_TOKEN, latestToken);
		}
		if (previousToken != null) {
			JSONUtil.put(tokenObj, KEY_PREVIOUS_TOKEN, previousToken);
		}
		JSONUtil.put(pushObj, KEY_FIREBASE_PLATFORM, tokenObj);
		// The push object is stored as a JSON string, not as a nested object. With both tokens
		// set, the shape is {"GCM":{"token":…,"previous":…}}.
		JSONUtil.put(event, "_ptu", pushObj.toString());

		// Override event source with simulated endpoint
		JSONUtil.put(event, ".se", SIMULATED_ENDPOINT);
		Logger.log(3000, TAG, null, "Firebase push token update event");
		eventQueue.addEvent(event);
		// The previous token is reported only once. The latest token is included in every later
		// update.
		previousToken = null;
	}

	/**
	 * Sets the tracker to an inactive state.
	 *
	 * @param clearTokens Whether to clear tokens
	 */
	private void deactivate(boolean clearTokens) {
		SafetyUtil.assertOnMain();
		active = false;
		if (clearTokens) {
			latestToken = null;
			previousToken = null;
		}
	}

	/**
	 * Check whether a token is a valid push notification token that we can track.
	 *
	 * @param token A push notification token.
	 * @return Whether the token is a push token.
	 */
	private boolean isPushableToken(String token) {
		// Exclude the "MESSENGER" and "AP" values.
		return StringUtil.isValid(token) && !token.equals("MESSENGER") && !token.equals("AP");
	}

	/**
	 * Check whether the "usePushNotifications" setting is enabled.
	 *
	 * @return whether tokens should be tracked for the purposes of push notifications.
	 */
	private boolean isPushEnabled() {
		SafetyUtil.assertOnMain();
		Boolean bool = config.boolForKey("usePushNotifications");
		// A missing setting counts as disabled.
		return bool != null && bool;
	}

	/**
	 * Deactivates and clears tokens if push notifications have been turned off while active.
	 */
	void onPushSettingChanged() {
		SafetyUtil.assertOnMain();
		// Tokens are cleared only when tracking was active. An inactive manager leaves its state
		// unchanged.
		if (active && !isPushEnabled()) {
			deactivate(true);
		}
	}

	private void fetchTokenIfAllowed() {
		Boolean allowed = DependencyManager.getUserComponent().boolForKey("allowPushTokenFetch");
		// Fetching is opt-in. A missing setting counts as not allowed.
		if (allowed == null || !allowed) {
			return;
		}
		Runnable tokenFetcher = tokenFetcherProvider.get();
		if (tokenFetcher != null) {
			tokenFetcher.run();
		}
	}

	/**
	 * Creates a lazy provider of a runnable that, when run, asynchronously attempts to fetch and set
	 * the Firebase token using the first available Firebase API. The provided runnable is null if
	 * none is available.
	 *
	 * @return The lazy provider of the token fetcher.
	 */
	@SuppressWarnings("JavaReflectionMemberAccess")
	private static DependencyManager.LazyProvider<Runnable> createTokenFetcher() {
		return new DependencyManager.LazyProvider<Runnable>() {
			@Override
			protected Runnable provideOnce() {
				Class<?> fmClass;
				// If FirebaseMessaging cannot be loaded, the lookup stops here and the
				// FirebaseInstanceId strategies are never tried. Otherwise the order is
				// FirebaseMessaging.getToken, then FirebaseInstanceId.getInstanceId, then the
				// synchronous FirebaseInstanceId.getToken.
				try {
					fmClass = Class.forName("com.google.firebase.messaging.FirebaseMessaging");
				} catch (Exception e) {
					Logger.log(3000, TAG, null,
							"Class FirebaseMessaging not found. If you are using a newer/different version of " +
									"Firebase: " + FETCH_MESSAGE);
					return null;
				}
				Runnable tracker = createMessagingFetcher(fmClass);
				if (tracker != null) {
					return tracker;
				}
				try {
					Class<?> iidClass = Class.forName("com.google.firebase.iid.FirebaseInstanceId");
					tracker = createInstanceIdFetcher(iidClass);
					if (tracker != null) {
						return tracker;
					}
					tracker = createDirectTokenFetcher(iidClass);
					if (tracker != null) {
						return tracker;
					}
				} catch (Exception ignored) {
				}
				Logger.log(2000, TAG, null, "Unable to automatically fetch Firebase token. " + FETCH_MESSAGE);
				return null;
			}
		};
	}

	private static Runnable createMessagingFetcher(Class<?> fmClass) {
		try {
			// getDeclaredMethod finds only methods declared on this class itself. Any lookup
			// failure below makes this strategy return null so that the next one is tried.
			final Method getInstance = fmClass.getDeclaredMethod("getInstance");
			final Method getToken = fmClass.getDeclaredMethod("getToken");
			Class<?> osl = Class.forName("com.google.android.gms.tasks.OnSuccessListener");
			final AtomicReference<Object> result = new AtomicReference<>(null);
			// The proxy implements the Task success callback without a compile-time dependency on
			// Play services. Calls to any method other than onSuccess are logged instead of
			// handled.
			Object proxy = Proxy.newProxyInstance(osl.getClassLoader(), new Class<?>[]{osl}, new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) {
					try {
						if (!"onSuccess".equals(method.getName())) {
							throw new RuntimeException("Unexpected method name: " + method.getName());
						}
						String token = (String) args[0];
						Melvalor.getInstance().setFirebaseToken(token);
					} catch (Exception e) {
						Logger.log(2000, TAG, null,
								"Unable to fetch Firebase token via FirebaseMessaging.getInstance().getToken()" +
										".addOnSuccessListener(...)." + FETCH_MESSAGE);
					}
					return result.get();
				}
			});
			Class<?> tClass = Class.forName("com.google.android.gms.tasks.Task");
			final Method addOnSuccessListener = tClass.getDeclaredMethod("addOnSuccessListener",
					osl);

			return new Runnable() {
				@Override
				public void run() {
					try {
						// getInstance is static, so it is invoked without a receiver.
						Object instance = getInstance.invoke(null);
						Object task = getToken.invoke(instance);
						// The task is kept in result and returned from each proxy invocation.
						result.set(task);
						addOnSuccessListener.invoke(task, proxy);
					} catch (Exception e) {
						Logger.log(2000, TAG, null,
								"Unable to fetch Firebase token via FirebaseMessaging.getInstance().getToken()" +
										".addOnSuccessListener(...)." + FETCH_MESSAGE);
					}
				}
			};
		} catch (Exception ignored) {
		}
		return null;
	}

	private static Runnable createInstanceIdFetcher(Class<?> iidClass){
		try {
			final Method getInstance = iidClass.getDeclaredMethod("getInstance");
			final Method getInstanceId = iidClass.getDeclaredMethod("getInstanceId");
			final Method getToken = Class.forName("com.google.firebase.iid.InstanceIdResult")
					.getDeclaredMethod("getToken");
			Class<?> osl = Class.forName("com.google.android.gms.tasks.OnSuccessListener");
			final AtomicReference<Object> result = new AtomicReference<>(null);
			Object proxy = Proxy.newProxyInstance(osl.getClassLoader(), new Class<?>[]{osl}, new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) {
					try {
						if (!"onSuccess".equals(method.getName())) {
							throw new RuntimeException("Unexpected method name: " + method.getName());
						}
						// The success argument is an InstanceIdResult, so the token is read from
						// it reflectively.
						String token = (String) getToken.invoke(args[0]);
						Melvalor.getInstance().setFirebaseToken(token);
					} catch (Exception e) {
						Logger.log(2000, TAG, null,
								"Unable to fetch Firebase token via FirebaseInstanceId.getInstance()" +
										".getInstanceId().addOnSuccessListener(...)." + FETCH_MESSAGE);
					}
					return result.get();
				}
			});
			Class<?> tClass = Class.forName("com.google.android.gms.tasks.Task");
			final Method addOnSuccessListener = tClass.getDeclaredMethod("addOnSuccessListener",
					osl);

			return new Runnable() {
				@Override
				public void run() {
					try {
						// getInstance is static, so it is invoked without a receiver.
						Object instance = getInstance.invoke(null);
						Object task = getInstanceId.invoke(instance);
						result.set(task);
						addOnSuccessListener.invoke(task, proxy);
					} catch (Exception e) {
						Logger.log(2000, TAG, null,
								"Unable to fetch Firebase token via FirebaseInstanceId.getInstance()" +
										".getInstanceId().addOnSuccessListener(...)." + FETCH_MESSAGE);
					}
				}
			};
		} catch (Exception ignored) {
		}
		return null;
	}

	private static Runnable createDirectTokenFetcher(final Class<?> iidClass) {
		try {
			final Method getToken = iidClass.getDeclaredMethod("getToken");
			final Method getInstance = iidClass.getDeclaredMethod("getInstance");

			// The token is fetched synchronously, so this runs in the background.
			final SafetyUtil.SafeRunnable tracker = new SafetyUtil.SafeRunnable() {
				@Override
				public void runImpl() {
					try {
						// getInstance is static, so it is invoked without a receiver.
						Object instance = getInstance.invoke(null);
						String token = (String) getToken.invoke(instance);
						Melvalor.getInstance().setFirebaseToken(token);
					} catch (Exception e) {
						Logger.log(2000, TAG, null, "Unable to fetch Firebase token via " +
								"FirebaseInstanceId.getInstance().getToken(). " + FETCH_MESSAGE);
					}
				}
			};
			return new Runnable() {
				@Override
				public void run() {
					SafetyUtil.runInBackground(tracker);
				}
			};
		} catch (Exception ignored) {
		}
		return null;
	}
}
