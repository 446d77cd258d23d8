/*
 * Acts as the SDK's central controller, built on a one-time static initialization that must
 * succeed before any instance does real work. Each instance takes its components from
 * DependencyManager, registers weakly held listeners with them, and applies settings read from
 * configStore. Configuration is kept in layers: start replaces layer 1 with the client
 * configuration, server replies replace or merge layer 3, and version and affinity values are
 * merged into layer 2. After every settings change, resumeIfActive and pauseSystems start or stop
 * components according to the shared started and disabled flags and the app state. Tracking
 * methods build JSON events for eventSender, and event responses can store an affinity id and hold
 * campaigns; nearly all of this runs on the main thread.
 */
package dalrolia;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.melvalor.android.ClientConfiguration;
import com.melvalor.android.Melvalor;
import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.DeviceUtil;
import com.melvalor.android.internal.util.HostAppUtil;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.PromoteUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most public entry points post their work through SafetyUtil.runOnMain, and the private helpers
 * assert they are on the main thread, so field updates other than userId happen on that thread.
 */
public final class MelvalorManager extends Melvalor {

    /**
     * Static so the once-only check spans all instances; the flag is set before the thread and
     * Application checks run, so a call that fails those checks still blocks every later call.
     */
    private static AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Set only after every check in initializeSdk passes; the constructor and most methods read it
     * to decide whether to do any work.
     */
    private static volatile boolean initialized;
    /**
     * Set by startWithConfig and cleared by stopInternal, both inside main-thread runnables.
     */
    private volatile boolean started;
    /**
     * Forced to true when configure runs before initialization; otherwise it follows the "disable"
     * config value through disable() and enable().
     */
    private volatile boolean disabled;
    /**
     * These component fields are assigned only in configure after initialization, so they stay
     * null otherwise; refreshSettings and resetState check them for null before use.
     */
    private AppLifecycleManager appStateMonitor;
    private ContextSession trackingSystems;
    private Sender requestManager;
    private ConfigStore configStore;
    private ConnectivityMonitor connectivityMonitor;
    private CampaignDispatcher campaignManager;
    private EventQueue eventSender;
    private PushTokenManager pushTokenManager;
    private InAppMessageManager messageDisplay;
    //Set once the app launch has been handled.
    private boolean launchTracked = false;
    /**
     * Sent as "company" in base events when valid; setUserId clears it along with the user id when
     * given an invalid id.
     */
    private String accountId;
    /**
     * Written under the instance lock in setUserId and read by createBaseEvent; when invalid,
     * events are marked "_anon" instead.
     */
    private String userId;
    //Test campaign id sent with events while testing.
    private String testCampaignId;
    //Expires the test campaign after the configured timeout.
    private SafetyUtil.Timer testExpiryTimer;
    //Parameters that are applied to the next action event.
    private JSONObject pendingParams = new JSONObject();
    //Id of the config request in flight.
    private UUID pendingConfigRequestId;

    /**
     * Components receive these listeners only through WeakReference, so these final fields are
     * what keep the listener objects reachable while the manager exists.
     */
    private final AppLifecycleManager.AppStateListener appStateListener;

    /**
     * Set up as config-request callbacks; both config listeners drop replies from any other sender
     * and replies for any other request id.
     */
    private final Sender.JsonListener configSuccessListener;

    private final Sender.FailureListener configFailureListener;

    /**
     * Registered with eventSender in configure; only replies whose sender is eventSender reach
     * handleEventResponses.
     */
    private final Sender.JsonArrayListener eventSuccessListener;

    private final Sender.FailureListener eventFailureListener;

    /**
     * Reacts only when the connection comes back, resuming components and checking whether config
     * needs refreshing.
     */
    private final ConnectivityMonitor.ConnectivityListener connectivityListener;

    /**
     * Runs three checks in order: once only, main looper, Application present; any failure reports
     * through assertFail and leaves initialized false, so later instances come up disabled.
     */
    public static void initializeSdk() {
        if (!initStarted.compareAndSet(false, true)) {
            SafetyUtil.assertFail(Integer.MAX_VALUE,
                    "Melvalor.initialize() can only be called once, and should be called in " +
                            "Application onCreate()", null, false);
            return;
        }
        // Compared against SafetyUtil.mainLooper, so a call from a background thread fails even
        // though the once-only flag is already set.
        if (Looper.myLooper() != SafetyUtil.mainLooper) {
            SafetyUtil.assertFail(Integer.MAX_VALUE, "Melvalor.initialize() called " +
                    "from non-main thread.  Should be called in Application onCreate()", null, false);
            return;
        }
        if (DependencyManager.getApplication() == null) {
            SafetyUtil.assertFail(Integer.MAX_VALUE,
                    "Melvalor cannot initialize, no Application provided", null, false);
            return;
        }
        Logger.log(3000, TAG, null, "Initializing, v", "1.4.0");
        initialized = true;
        // The state component is requested here with its result discarded, right after initialized
        // becomes true.
        DependencyManager.getStateComponent();
    }

    /**
     * Builds listeners only when initialization already succeeded; otherwise they stay null and
     * configure marks the instance disabled without fetching any components.
     */
    public MelvalorManager() {
        if (!initialized) {
            // The assertion fires only when initialize was never called; if it was called but
            // failed, the instance is silently left inactive.
            if (!initStarted.get()) {
                SafetyUtil.assertFail(Integer.MAX_VALUE, "Melvalor initialize() must" +
                        " called in Application onCreate() before getInstance()", null, false);
            }
            appStateListener = null;
            configSuccessListener = null;
            configFailureListener = null;
            eventSuccessListener = null;
            eventFailureListener = null;
            connectivityListener = null;
        } else {
            appStateListener = new AppLifecycleManager.AppStateListener() {
                @Override
                public void onAppStateChange(String newState, String oldState) {
                    onAppStateChanged(newState, oldState);
                }
            };

            configSuccessListener = new Sender.JsonListener() {
                @Override
                public void onSendSuccessJson(Object sender, UUID sendId, Sender.Response2 response,
                                              JSONObject json) {
                    SafetyUtil.assertOnMain();
                    // Example: resetState clears pendingConfigRequestId, so a late reply for the
                    // request before the reset no longer matches and is ignored.
                    if (sender != requestManager || !sendId.equals(pendingConfigRequestId)) {
                        return;
                    }
                    // Cleared before handling because handleConfigResponse calls refreshSettings,
                    // which can reach requestConfigUpdate, and that method refuses to start while
                    // an id is pending.
                    pendingConfigRequestId = null;
                    handleConfigResponse(response, json, null);
                }
            };

            configFailureListener = new Sender.FailureListener() {
                @Override
                public void onSendFailure(Object sender, UUID sendId, Sender.Response2 response,
                                          Exception e) {
                    SafetyUtil.assertOnMain();
                    if (sender != requestManager || !sendId.equals(pendingConfigRequestId)) {
                        return;
                    }
                    pendingConfigRequestId = null;
                    handleConfigResponse(response, null, e);
                }
            };

            // This callback has no main-thread assert of its own; handleEventResponses asserts
            // that it runs on the main thread.
            eventSuccessListener = new Sender.JsonArrayListener() {
                @Override
                public void onSendSuccessJsonArray(Object sender, UUID sendId,
                                                   Sender.Response2 response, JSONArray json) {
                    if (sender != eventSender) {
                        return;
                    }
                    handleEventResponses(json);
                }
            };

            eventFailureListener = new Sender.FailureListener() {
                @Override
                public void onSendFailure(Object sender, UUID sendId, Sender.Response2 response,
                                          Exception e) {
                }
            };

            connectivityListener = new ConnectivityMonitor.ConnectivityListener() {
                @Override
                public void onConnectivityChange(boolean connected) {
                    SafetyUtil.assertOnMain();
                    if (!connected) {
                        return;
                    }
                    // requestConfigUpdate returns early when config is not stale or a request is
                    // already pending, so repeated reconnects do not stack requests.
                    resumeIfActive();
                    requestConfigUpdate();
                }
            };
        }
        // Runs in both branches so configStore is always assigned, even for an instance that stays
        // disabled.
        configure();
    }

    /**
     * Reads the saved disable and logLevel values before wiring components, so a stored disable
     * applies from the start. It then fetches the components, gives them weak references to the
     * listeners, and posts the first settings refresh and launch handling.
     */
    private void configure() {
        configStore = DependencyManager.getUserComponent();
        if (!initialized) {
            disabled = true;
            return;
        }

        //Apply config values saved previously.
        Object current = configStore.getValue(Boolean.class, "disable", false);
        if (current != null) {
            disabled = (Boolean) current;
        }
        Object currentNum = configStore.getValue(Number.class, "logLevel", false);
        if (currentNum != null) {
            Logger.setLogThreshold(((Number) currentNum).intValue());
        }

        appStateMonitor = DependencyManager.getStateComponent();
        trackingSystems = DependencyManager.getGlobalComponent();
        requestManager = DependencyManager.getTrackingComponent();
        connectivityMonitor = DependencyManager.getStorageComponent();
        campaignManager = DependencyManager.getConfigComponent();
        eventSender = DependencyManager.getEventComponent();
        pushTokenManager = DependencyManager.getSessionComponent();
        messageDisplay = DependencyManager.getNetworkComponent();

        appStateMonitor.listener = new WeakReference<>(appStateListener);
        connectivityMonitor.listener = new WeakReference<>(connectivityListener);
        eventSender.successListener = new WeakReference<>(eventSuccessListener);
        eventSender.failureListener = new WeakReference<>(eventFailureListener);
        // Both steps run on the main thread in this order: settings and component state are
        // applied first, then the launch is handled.
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                refreshSettings();
                trackLaunchOnce();
            }
        });
    }

    @Override
    public void start(ClientConfiguration config) {
        startWithConfig(ConfigStore.fromClientConfiguration(config));
    }

    /**
     * Ignores the request before initialization, after a start, or for a config that validate
     * rejects; only an accepted config sets started and replaces layer 1.
     */
    private void startWithConfig(final JSONObject config) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                if (!initialized) {
                    return;
                }
                if (started) {
                    Logger.log(2000, TAG, null,
                            "Ignoring start request, already started");
                    return;
                }
                if (!configStore.validate(config)) {
                    Logger.log(1000, TAG, null,
                            "Cannot start, invalid client configuration: ", config.toString());
                    return;
                }
                // Set before requiresReset is checked, so the reset path below sees the instance
                // as started.
                started = true;
                if (configStore.requiresReset(config)) {
                    //Reset keeps the user id, but clears the started flag.
                    resetState(false);
                    // Restores the flag that the stop step inside resetState clears.
                    started = true;
                }
                Logger.log(3000, TAG, null,
                        "Starting with client configuration: ", config.toString());
                // Replaces layer 1 wholesale with the new client config; refreshSettings then
                // applies it and resumes components if the app is active.
                configStore.replaceLayer(config, 1);
                refreshSettings();
            }
        });
    }

    /**
     * Posted to the main thread; once started is false, pauseSystems disallows sending and
     * dismisses messages.
     */
    private void stopInternal(final boolean pauseOnlyNotReset) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                Logger.log(2000, TAG, null, "Stopping");
                // Captures whether the instance was running so events are saved only on a real
                // started-to-stopped change.
                boolean changed = started;
                started = false;
                pauseSystems();
                if (changed && eventSender != null) {
                    eventSender.saveEvents();
                }
                // Held campaigns are cleared on every stop, whether or not the instance was
                // started.
                campaignManager.clearAllHeldCampaigns();
                // Passing null with autoExpire true clears any test campaign and shows an alert
                // only if one was active.
                applyTestCampaign(null, true);
            }
        });
    }

    //When the flag is set, user id, account id and pending parameters are cleared too.
    private void resetState(final boolean pauseOnlyNotReset) {
        // Order matters: stop first so events are saved while components still exist, then clear
        // local state, reset the store and components, and finally configure, which re-fetches
        // components and reattaches listeners.
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                stopInternal(pauseOnlyNotReset);
                Logger.log(2000, TAG, null, "Resetting");
                // Cleared so the trackLaunchOnce call that configure posts handles the launch
                // again.
                launchTracked = false;
                //Allows config request to be retried on next start.
                pendingConfigRequestId = null;
                PromoteUtil.resetPromoteWarnings();
                if (pauseOnlyNotReset) {
                    accountId = null;
                    userId = null;
                    pendingParams = new JSONObject();
                    Logger.setLogThresholdToDefault(false);
                }
                // The store is reset before configure runs, so configure's saved disable and
                // logLevel reads see the reset store.
                configStore.reset();
                if (appStateMonitor != null) {
                    appStateMonitor.refreshDependencies();
                }
                if (connectivityMonitor != null) {
                    connectivityMonitor.reset();
                }
                if (requestManager != null) {
                    requestManager.reset();
                }
                if (eventSender != null) {
                    eventSender.reset();
                }
                if (messageDisplay != null) {
                    messageDisplay.refreshDependencies();
                }
                if (trackingSystems != null) {
                    trackingSystems.reset();
                }
                if (pushTokenManager != null) {
                    pushTokenManager.reload();
                }
                if (campaignManager != null) {
                    campaignManager.reset();
                }
                Screen.isContextChecksEnabled();
                configure();
            }
        });
    }

    /**
     * Registers for connectivity whenever the app is active, even when disabled or not started, so
     * a later reconnect can resume work; the remaining steps need started and not disabled.
     */
    private void resumeIfActive() {
        SafetyUtil.assertOnMain();
        if (!initialized) {
            return;
        }
        if ("active".equals(appStateMonitor.getAppState())) {
            connectivityMonitor.register();
        }

        if (disabled) {
            return;
        }
        if (!started) {
            return;
        }
        // Checked on every resume; it does nothing once the stored version code matches the app's
        // current one.
        trackInstallOrUpgrade();
        trackingSystems.startSystemsAsNecessary();
        Screen.resumeAll();
        pushTokenManager.start();
        messageDisplay.startIfEnabled();

        if (!"active".equals(appStateMonitor.getAppState())) {
            return;
        }
        //Without a server config yet, request one; otherwise let events be sent.
        if (configStore.isLayerEmpty(3)) {
            // Once a successful reply replaces layer 3, handleConfigResponse calls
            // refreshSettings, which returns here and takes the else branch, so queued events
            // start sending only after server config exists.
            requestConfigUpdate();
        } else {
            eventSender.allowSending();
        }
    }

    /**
     * Pauses only what the current flags call for; example: moving to "inactive" while running
     * leaves sending allowed and connectivity registered, and only the unconditional steps at the
     * end run.
     */
    private void pauseSystems() {
        SafetyUtil.assertOnMain();
        if (!initialized) {
            return;
        }
        // Connectivity is released only in the background, so reconnects still resume work while
        // the app is merely inactive.
        if ("background".equals(appStateMonitor.getAppState())) {
            connectivityMonitor.unregister();
        }
        if (!started || disabled || "background".equals(appStateMonitor.getAppState())) {
            eventSender.disallowSending();
            // Events are saved only for a started instance; an unstarted or disabled instance that
            // was never started has nothing to keep.
            if (started) {
                eventSender.saveEvents();
            }
        }

        if (!started || disabled) {
            messageDisplay.dismissAll();
        }
        // Disabling also empties the event queue and unregisters campaigns, so nothing queued
        // earlier is sent after a later enable.
        if (disabled) {
            eventSender.clearQueue();
            campaignManager.unregisterAll();
        }
        // These four steps run on every pause regardless of the flags.
        messageDisplay.stopIfDisabled();
        pushTokenManager.updateFromPermissions();
        Screen.flushPendingTime();
        trackingSystems.stopSystemsAsNecessary();
    }

    boolean isStarted() {
        return started;
    }

    boolean isDisabled() {
        return disabled;
    }

    /**
     * Does not look at started, so trackAction and trackCampaignStatus queue events before start;
     * pauseSystems disallows sending until a start and resume allow it.
     */
    boolean isInactive() {
        return !initialized || disabled;
    }

    /**
     * True only between a successful start and the next stop, and only while not disabled.
     */
    boolean isRunning() {
        return started && !disabled;
    }

    /**
     * Shares isRunning's rule; trackInstallOrUpgrade uses this name as its gate.
     */
    boolean isRunningForTracking() {
        return isRunning();
    }

    /**
     * Does nothing if already disabled; otherwise pauseSystems sees disabled and clears the queue,
     * unregisters campaigns and dismisses messages.
     */
    private void disable() {
        SafetyUtil.assertOnMain();
        if (disabled) {
            return;
        }
        disabled = true;
        Logger.log(2000, TAG, null, "Melvalor is disabled.");
        pauseSystems();
    }

    /**
     * Does nothing if already enabled; otherwise resumeIfActive restarts components, but only when
     * the instance is started.
     */
    private void enable() {
        SafetyUtil.assertOnMain();
        if (!disabled) {
            return;
        }
        disabled = false;
        Logger.log(2000, TAG, null, "Melvalor has been re-enabled. " +
                "May need to re-navigate", " to screens or relaunch app for full Melvalor " +
                "functionality after being disabled.");
        resumeIfActive();
    }

    /**
     * Applies the current config values to the log level, the disabled state and the dependencies.
     */
    private void refreshSettings() {
        SafetyUtil.assertOnMain();
        // Log level and disable state are applied before the components reread config, so a
        // disabled instance is already paused when they reload.
        Integer i = configStore.getInt("logLevel");
        if (i != null) {
            Logger.setLogThreshold(i);
        }
        Boolean dis = configStore.boolForKey("disable");
        if (dis != null) {
            if (dis) {
                disable();
            } else {
                enable();
            }
        }
        // Each component is read into a local and null-checked because the fields are assigned
        // only by configure after initialization.
        AppLifecycleManager appStateMonitor = this.appStateMonitor;
        if (appStateMonitor != null) {
            appStateMonitor.readConfig();
        }
        Sender requestManager = this.requestManager;
        if (requestManager != null) {
            requestManager.buildUrls();
        }
        EventQueue eventSender = this.eventSender;
        if (eventSender != null) {
            eventSender.loadConfig();
        }
        Screen.setIgnorableActivities(configStore.getArray("ignorableClasses"));
        PushTokenManager pushTokenManager = this.pushTokenManager;
        if (pushTokenManager != null) {
            pushTokenManager.onPushSettingChanged();
        }
        //Manifest components are enabled when the config asks for it or the app is debuggable.
        Boolean configEnableComponents =
                configStore.boolForKey("enableManifestComponents");
        // && binds tighter than ||, and the conditional applies to the whole expression; example:
        // no "enableManifestComponents" value on a debuggable app gives 1, and false on a
        // non-debuggable app gives 0.
        HostAppUtil.updateManifestComponents(configEnableComponents != null && configEnableComponents.booleanValue()
                || HostAppUtil.appIsDebugBuildOrDebuggable() ? 1 : 0);

        // Ends every refresh by resuming, which may also trigger a config request or allow event
        // sending.
        resumeIfActive();
    }

    /**
     * Requests server config only when initialized, after client config exists in layer 1, when
     * the store reports stale data, and when no request is pending.
     */
    private void requestConfigUpdate() {
        SafetyUtil.assertOnMain();
        if (!initialized) {
            return;
        }
        if (configStore.isLayerEmpty(1)) {
            return;
        }
        if (!configStore.isStale()) {
            return;
        }
        if (pendingConfigRequestId != null) {
            //Already requesting.
            return;
        }
        Logger.log(3000, TAG, null, "Config: update attempt");
        // The stored last-modified value goes with the request; handleConfigResponse treats a 304
        // reply as not modified.
        Long lastModified = configStore.getLastModified();
        ArrayList<String> pathParams = buildConfigParams();
        if (pathParams == null) {
            SafetyUtil.assertFail(1000, "Config: Need params for request",
                    null, false);
            return;
        }
        // The returned id becomes the pending request; the listeners are passed weakly and kept
        // alive by this instance's final fields.
        pendingConfigRequestId = requestManager.fetchConfig(pathParams, lastModified,
                new WeakReference<Sender.JsonListener>(configSuccessListener),
                new WeakReference<Sender.FailureListener>(configFailureListener));
    }

    /**
     * Maps the reply to a layer 3 update. The status checks come before the exception check, so a
     * 400 or 404 reply disables the SDK even when an exception is also reported.
     */
    private void handleConfigResponse(Sender.Response2 response, JSONObject json, Exception e) {
        //Not modified: only the updated timestamp changes.
        int status = (response == null) ? 0 : response.statusCode;
        if (status == 304) {
            Logger.log(4000, TAG, null,
                    "Config: not modified, setting updated timestamp only");
            configStore.mergeLayer(new JSONObject(), 3);
            return;
        }
        //Config missing on the server disables the SDK.
        if (status == 400 || status == 404) {
            Logger.log(1000, TAG, e, "Config: not found, disabling");
            json = new JSONObject();
            JSONUtil.put(json, "disable", true);
        } else if (e != null || response == null) {
            Logger.log(1000, TAG, e, "Config: update error, keeping existing config");
            return;
        } else {
            Logger.log(3000, TAG, null, "Config: update success");
            if (json == null) {
                json = new JSONObject();
            }
            List<String> modStringList = null;
            if (response.headers != null) {
                modStringList = response.headers.get("Last-Modified");
            }
            // Only the first Last-Modified header value is parsed, and it is stored only when it
            // parses to a time.
            if (modStringList != null && !modStringList.isEmpty()) {
                Long httpModified =
                        NetworkingUtil.millisFromHttpDateString(modStringList.get(0));
                if (httpModified != null) {
                    JSONUtil.put(json, "__lastModified", httpModified);
                }
            }
        }
        // Replaces layer 3 for both the disabling and the success branches, then applies the
        // result at once.
        configStore.replaceLayer(json, 3);
        refreshSettings();
    }

    @Override
    public void setUserId(String userId) {
        synchronized (this) {
            userId = StringUtil.trimString("userId", userId);
            if ("0".equals(userId)) {
                Logger.log(1000, TAG, null, "Ignoring attempt to set " +
                        "userId to \"0\".");
                return;
            }
            // An invalid id clears both the user id and the account id, so later events are marked
            // "_anon".
            if (!StringUtil.isValid(userId)) {
                userId = null;
                this.accountId = null;
                Logger.log(3000, TAG, null, "Cleared userId and accountId");
            }
            this.userId = userId;

            // Posted to the main thread so the push token update runs there, after the new id is
            // stored.
            SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    if (pushTokenManager != null) {
                        pushTokenManager.sendTokenUpdate();
                    }
                }
            });
        }
    }

    @Override
    public void setFirebaseToken(String token) {
        if (pushTokenManager == null) {
            return;
        }
        pushTokenManager.setToken(token);
    }

    //Handles the app launch once; returns whether it was handled now.
    private boolean trackLaunchOnce() {
        SafetyUtil.assertOnMain();
        if (!initialized) {
            return false;
        }
        // Returns false once the launch was handled, so onAppStateChanged then requests config
        // itself.
        if (launchTracked) {
            return false;
        }
        // A launch that starts in the background is not handled until the app later leaves the
        // background.
        if ("background".equals(appStateMonitor.getAppState())) {
            return false;
        }
        launchTracked = true;
        // The store's server-updated state is cleared just before requestConfigUpdate, which
        // returns early unless isStale reports true.
        configStore.clearServerUpdated();
        requestConfigUpdate();

        Boolean trackLaunch =
                configStore.boolForKey("trackLaunch");
        // Only an explicit true sends the event; a missing value sends nothing.
        if (trackLaunch != null && trackLaunch) {
            trackingSystems.trackAction("App Launch");
        }
        return true;
    }

    /**
     * Runs from resumeIfActive. Returning before the version code is stored, when either date is
     * missing, lets the check run again on the next resume.
     */
    private void trackInstallOrUpgrade() {
        SafetyUtil.assertOnMain();
        if (!isRunningForTracking()) {
            return;
        }
        Integer currentVersionCode = HostAppUtil.appVersionCode();
        if (currentVersionCode == null) {
            Logger.log(2000, TAG, null, "Could not determine app version");
            return;
        }
        // Null when no version was stored, which never equals the current code, so a first run
        // continues.
        Integer appVersionCode = this.configStore.getInt("__lastAppVersionCode");
        if (currentVersionCode.equals(appVersionCode)) {
            return;
        }
        Long upgradeTime = HostAppUtil.appUpgradedDateInMillis();
        if (upgradeTime == null) {
            return;
        }
        Long installTime = HostAppUtil.appInstallDateInMillis();
        if (installTime == null) {
            return;
        }

        JSONObject newConfig = new JSONObject();
        JSONUtil.put(newConfig, "__lastAppVersionCode", currentVersionCode);
        // The version is stored before trackInstallUpgrade is checked, so each version code is
        // looked at once even when tracking is off.
        this.configStore.mergeLayer(newConfig, 2);

        Boolean trackInstallOrUpgrade = this.configStore.boolForKey(
                "trackInstallUpgrade");
        if (trackInstallOrUpgrade == null || !trackInstallOrUpgrade) {
            return;
        }
        //An upgrade date more than this after the install date counts as an upgrade.
        final int INSTALL_UPGRADE_ERROR_MS = 1000;
        // Example: install at 1,000,000 ms and upgrade at 1,000,500 ms differ by 500, which is
        // within 1000, so "App Install" is tracked; an upgrade date hours later tracks "App
        // Upgrade".
        if (upgradeTime > installTime + INSTALL_UPGRADE_ERROR_MS) {
            trackingSystems.trackAction("App Upgrade");
        } else {
            trackingSystems.trackAction("App Install");
        }
    }

    /**
     * Called on the main thread.
     *
     * @param toState
     * @param fromState
     */
    private void onAppStateChanged(String toState, String fromState) {
        SafetyUtil.assertOnMain();
        if (!initialized) {
            return;
        }
        if ("background".equals(fromState)) {
            // When the launch was already handled, coming back from the background still forces a
            // config refresh check.
            if (!trackLaunchOnce()) {
                configStore.clearServerUpdated();
                requestConfigUpdate();
            }

            if (!disabled) {
                Logger.log(4000, TAG, null, "Application entered foreground");
                Boolean trackForeground =
                        configStore.boolForKey("trackForeground");
                if (trackForeground != null && trackForeground) {
                    trackingSystems.trackAction("App Foreground");
                }
            }
        }
        switch (toState) {
            case "active":
                resumeIfActive();
                break;
            case "inactive":
                // While not running there is nothing to pause for this state.
                if (!isRunning()) {
                    break;
                }
                pauseSystems();
                break;
            case "background":
                // The background event is queued before pauseSystems, so it is saved with the
                // other events when sending is stopped.
                if (!disabled) {
                    Boolean trackBackground =
                            configStore.boolForKey("trackBackground");
                    if (trackBackground != null && trackBackground) {
                        trackingSystems.trackAction("App Background");
                    }
                }
                pauseSystems();
                break;
        }
    }

    @Override
    public boolean processIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        final Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null ||
                !scheme.toLowerCase(Constants.EN_US_POSIX_LOCALE).startsWith("evg")) {
            return false;
        }

        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (!initialized) {
                    return;
                }
                //evg://test/{id} with a single path segment.
                if ("test".equalsIgnoreCase(uri.getHost()) &&
                        uri.getPathSegments().size() == 1) {
                    applyTestCampaign(uri.getLastPathSegment(), false);
                    return;
                }
                String m = "Unrecognized Uri: " + uri;
                messageDisplay.showDesignerAlert("Melvalor Testing", m);
            }
        });
        return true;
    }

    /**
     * "none" or null clears the test campaign, "all" includes all test campaigns, otherwise a
     * single campaign experience id is used.
     */
    private void applyTestCampaign(String testId, boolean autoExpire) {
        SafetyUtil.assertOnMain();
        if (!initialized) {
            return;
        }
        // Only allowChange controls whether the stored test id changes; alert only picks the
        // message shown.
        boolean allowChange = false;
        testId = StringUtil.trimString("testId", testId);
        String alert;
        if (testId == null || "none".equals(testId.toLowerCase(Constants.EN_US_POSIX_LOCALE))) {
            testId = null;
            allowChange = true;
            alert = "Not including any test campaigns";
        } else if ("all".equals(testId.toLowerCase(Constants.EN_US_POSIX_LOCALE))) {
            allowChange = true;
            // Stored as the literal "true", which createTestEventPayload sends as-is.
            testId = "true";
            alert = "Including all test campaigns";
        } else {
            String experienceId = validateExperienceId(testId);
            if (experienceId != null) {
                allowChange = true;
                testId = experienceId;
                alert = "Including specific campaign experience: " + testId;
            } else {
                alert = "Ignoring invalid campaign experience: " + testId;
            }
        }

        // A disabled instance reports and changes nothing, whatever id was given.
        if (disabled) {
            alert = "Ignoring test campaigns, Melvalor is currently disabled.";
            allowChange = false;
        }

        //An automatic call only alerts when it clears an active test campaign.
        if (autoExpire && (testId == null || testId.equals(this.testCampaignId))) {
            String currentId = this.testCampaignId;
            if (currentId != null && !currentId.equals(testId)) {
                messageDisplay.showDesignerAlert("Melvalor Testing", alert);
            }
        } else {
            messageDisplay.showDesignerAlert("Melvalor Testing", alert);
        }

        if (!allowChange) {
            return;
        }
        // Any running expiry timer is cancelled before the new id's timer is created, so only one
        // timer is ever pending.
        this.testCampaignId = testId;
        if (testExpiryTimer != null) {
            testExpiryTimer.cancel();
        }
        testExpiryTimer = null;
        if (testId == null) {
            return;
        }

        // Read in seconds; a missing value leaves the test campaign active until it is cleared.
        Long expireSecs =
                configStore.getLong("testExperienceTimeout");
        if (expireSecs == null) {
            return;
        }
        // Example: 600 seconds gives 600,000 ms; zero or a negative value gives no timer.
        long timeout = expireSecs * 1000L;
        if (timeout <= 0) {
            return;
        }
        testExpiryTimer = new SafetyUtil.Timer(SafetyUtil.mainHandler, new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                // Skips the work if the timer was already cleared by a later applyTestCampaign
                // call.
                if (testExpiryTimer == null) {
                    return;
                }
                testExpiryTimer.cancel();
                testExpiryTimer = null;
                testCampaignId = null;
                messageDisplay.showDesignerAlert("Melvalor Testing",
                        "No longer including any test campaigns.  Reopen URL to start again.");
            }
        });
        testExpiryTimer.restartWithDelay(timeout);
    }

    /**
     * Accepts exactly five alphanumeric characters after trimString; example: "ab3C9" passes,
     * while "ab3C" fails on length.
     */
    private static String validateExperienceId(String experienceId) {
        if ((experienceId = StringUtil.trimString("textExperienceId", experienceId)) != null
                && experienceId.length() == 5 && StringUtil.onlyAlphaNumericCharsInString
                (experienceId)) {
            return experienceId;
        }
        Logger.log(2000, "Testing", null, "Invalid experience id: ",
                experienceId);
        return null;
    }

    // Tracking

    void trackAction(String actionName, String contextId, JSONObject context) {
        SafetyUtil.assertOnMain();
        if (isInactive()) {
            return;
        }
        if (!StringUtil.isValid(actionName) || !StringUtil.isValid(contextId)) {
            Logger.log(1000, TAG, null, "Action: Ignoring since incomplete: action ",
                    actionName, " contextId ", contextId);
            return;
        }
        Logger.log(3000, "Action", null, "[", actionName, "] contextId [",
                contextId, "]");
        JSONObject event = createTestEventPayload();
        // A null payload means no anonymous id; pending parameters are then kept for the next
        // action.
        if (event == null) {
            return;
        }

        JSONUtil.put(event, "action", actionName);
        JSONUtil.put(event, ".ri", contextId);
        //Pending parameters are sent with this event only.
        if (this.pendingParams.length() > 0) {
            // Pending parameters are cleared only after a payload was built and they were copied
            // into it.
            JSONUtil.putAll(event, pendingParams);
            pendingParams = new JSONObject();
        }
        if (context != null) {
            // The caller's context is applied after the pending parameters.
            JSONUtil.putAll(event, context);
        }
        eventSender.addEvent(event);
    }

    //Duration in millis.
    void trackPing(String itemName, long durationMs) {
        // Unlike trackAction, a ping needs started as well, and zero or negative durations are
        // rejected.
        SafetyUtil.assertOnMain();
        if (isInactive()) {
            return;
        }
        if (!StringUtil.isValid(itemName) || durationMs <= 0) {
            Logger.log(2000, TAG, null, "Ping: Ignoring, invalid",
                    Long.toString(durationMs), "ms ", itemName);
            return;
        }

        if (!started) {
            Logger.log(2000, TAG, null, "Ping: Ignoring, Melvalor not started or in design mode",
                    Long.toString(durationMs), "ms ", itemName);
            return;
        }

        JSONObject event = createBaseEvent();
        if (event == null) {
            return;
        }
        JSONUtil.put(event, ".item", itemName);
        JSONUtil.put(event, ".top", durationMs);
        JSONUtil.put(event, ".se", "p");
        Logger.log(3000, TAG, null, "Ping: sending ",
                Long.toString(durationMs),
                "ms ", itemName);
        eventSender.addEvent(event);
    }

    /**
     * Needs a valid status and an anonymous id; ".test" is added as "true" only when more feedback
     * is expected.
     */
    void trackCampaignStatus(String status, boolean expectMoreFeedback) {
        SafetyUtil.assertOnMain();
        if (isInactive()) {
            return;
        }
        if (!StringUtil.isValid(status)) {
            return;
        }
        JSONObject event = createBaseEvent();
        if (event == null) {
            return;
        }

        JSONUtil.put(event, ".cStat", status);
        JSONUtil.put(event, ".se", "m");
        if (expectMoreFeedback) {
            JSONUtil.put(event, ".test", "true");
        }
        eventSender.addEvent(event);
    }

    /**
     * Processes the server responses to sent events.
     * @param events
     */
    private void handleEventResponses(JSONArray events) {
        SafetyUtil.assertOnMain();
        if (isInactive()) {
            return;
        }
        if (!started) {
            Logger.log(4000, "Events", null, "Ignoring response, Melvalor not started or in design mode");
            return;
        }
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = JSONUtil.arrayGetJSONObject(events, i);
            if (event == null) {
                Object probableEvent = JSONUtil.arrayGet(events, i);
                Logger.log(1000, "Events", null, "Unexpected event class: ",
                        probableEvent == null ? null : probableEvent.getClass().getCanonicalName(),
                        " in events: ", events.toString());
                continue;
            }

            //Update anon affinity id.
            String anonAffinityId = JSONUtil.getString(event, "anonAffinityId");
            // Merged into layer 2, so createBaseEvent includes it as ".aaId" in later events.
            if (StringUtil.isValid(anonAffinityId)) {
                JSONObject anonAffinityIdJson = new JSONObject();
                JSONUtil.put(anonAffinityIdJson, "__visitorAffinityId", anonAffinityId);
                configStore.mergeLayer(anonAffinityIdJson, 2);
            }

            Integer errorCode = JSONUtil.getInteger(event, "errorCode");
            JSONArray validationErrors = JSONUtil.getJSONArray(event, "validationErrors");

            // Zero counts as no error; known codes get a message and any other code is logged as
            // its number.
            if (errorCode != null && errorCode != 0) {
                String message;
                switch (errorCode) {
                    case 1:
                        message = "missing encrypted user id parameter";
                        break;
                    case 2:
                        message = "invalid encrypted user id parameter";
                        break;
                    case 3:
                        message = "busy";
                        break;
                    case 4:
                        //Anonymous id correction: the rest of this response is skipped.
                        Logger.log(3000, "Events", null,
                                "Response contained an anonymous id correction");
                        continue;
                    case 5:
                        message = "invalid event";
                        break;
                    default:
                        message = errorCode.toString();
                        break;
                }
                if (validationErrors != null) {
                    Logger.log(1000, "Events", null,
                            "Response contained the error code [", message,
                            "] with the validation errors: ", validationErrors.toString());
                } else {
                    Logger.log(1000, "Events", null, "Response contained the error code [", message, "]");
                }
            }

            JSONArray campaignResponses = JSONUtil.getJSONArray(event, "campaignResponses");
            if (campaignResponses != null) {
                for (int j = 0; j < campaignResponses.length(); j++) {
                    JSONObject campaignJson = JSONUtil.arrayGetJSONObject(campaignResponses, j);
                    if (campaignJson == null) {
                        Object probableCampaign = JSONUtil.arrayGet(campaignResponses, j);
                        Logger.log(2000, "Campaign", null, "Ignoring, found unexpected class: ",
                                probableCampaign != null ? probableCampaign.getClass().getCanonicalName() : null
                        );
                        continue;
                    }

                    // Campaigns that Campaign.parse cannot read are skipped; the rest are held by
                    // campaignManager.
                    Campaign campaign = Campaign.parse(campaignJson);
                    if (campaign != null) {
                        campaignManager.holdCampaign(campaign);
                    }
                }
            }
        }
    }

    /**
     * Example result: "Android", the package name, the version name, then "1.4.0"; if any value is
     * invalid, every missing name is logged and null is returned.
     */
    private ArrayList<String> buildConfigParams() {
        ArrayList<String> params = new ArrayList<>();

        ArrayList<String> missing = new ArrayList<>();

        if (StringUtil.isValid("Android")) {
            params.add("Android");
        } else {
            missing.add("os name");
        }

        String bundleId = HostAppUtil.packageName();
        if (StringUtil.isValid(bundleId)) {
            params.add(bundleId);
        } else {
            missing.add("bundle id");
        }

        String bundleVersion = HostAppUtil.appVersionName();
        if (StringUtil.isValid(bundleVersion)) {
            params.add(bundleVersion);
        } else {
            missing.add("bundle version");
        }

        // Params are positional: os name, package name, version name, then SDK version; if one is
        // missing no params are returned.
        params.add("1.4.0");
        if (!missing.isEmpty()) {
            Logger.log(1000, TAG, null, "Missing params for config request: ", missing.toString());
            return null;
        }
        return params;
    }

    /**
     * Adds the current test campaign id, or "true" for all, on top of the base event; used only
     * for action events.
     */
    private JSONObject createTestEventPayload() {
        SafetyUtil.assertOnMain();
        JSONObject evt = createBaseEvent();
        if (evt == null) {
            return null;
        }

        String testIds = this.testCampaignId;
        if (StringUtil.isValid(testIds)) {
            JSONUtil.put(evt, ".testMessages", testIds);
        }
        return evt;
    }

    /**
     * Builds the fields shared by all events; without a valid anonymous id it returns null and
     * callers drop the event.
     */
    JSONObject createBaseEvent() {
        SafetyUtil.assertOnMain();
        JSONObject checkEvent = new JSONObject();
        JSONUtil.put(checkEvent, ".mbv", "1.4.0");
        JSONUtil.put(checkEvent, ".on", "Android");

        //No event can be built without an anonymous id.
        String anon = this.configStore.getAnonId();
        if (!StringUtil.isValid(anon)) {
            Logger.log(1000, TAG, null, "Cannot build event, no anonId");
            return null;
        }
        JSONUtil.put(checkEvent, ".anonId", anon);

        String visitorId = this.configStore.getString("__visitorAffinityId");
        if (StringUtil.isValid(visitorId)) {
            JSONUtil.put(checkEvent, ".aaId",
                    visitorId);
        }

        // Read into a local once, so the validity check and the put use the same value even if
        // setUserId runs on another thread.
        String userId = this.userId;
        if (!StringUtil.isValid(userId)) {
            JSONUtil.put(checkEvent, "_anon", "true");
        } else {
            JSONUtil.put(checkEvent, "userId", userId);
        }

        String account = this.accountId;
        if (StringUtil.isValid(account)) {
            JSONUtil.put(checkEvent, "company", account);
        }

        long timestamp = System.currentTimeMillis();
        // The timestamp is added only when the clock value is positive.
        if (timestamp > 0) {
            JSONUtil.put(checkEvent, "timestamp", timestamp);
        }

        String deviceModel = DeviceUtil.machine();
        if (StringUtil.isValid(deviceModel)) {
            JSONUtil.put(checkEvent, ".d",
                    deviceModel);
        }

        String osVersion = DeviceUtil.osVersion();
        if (StringUtil.isValid(osVersion)) {
            JSONUtil.put(checkEvent, ".ov", osVersion);
        }

        String bundleId = HostAppUtil.packageName();
        String bundleVersion = HostAppUtil.appVersionName();
        // The version name is added only together with a valid package name.
        if (StringUtil.isValid(bundleId)) {
            JSONUtil.put(checkEvent, ".an", bundleId);
            if (StringUtil.isValid(bundleVersion)) {
                JSONUtil.put(checkEvent, ".av", bundleVersion);
            }
        }
        return checkEvent;
    }

    @Override
    public CampaignTracker getGlobalContext() {
        return (isInactive()) ? null : trackingSystems;
    }

}
