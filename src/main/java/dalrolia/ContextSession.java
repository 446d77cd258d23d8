/*
 * Tracks campaign events and time-on-page pings for one context id, passing them to a dispatcher
 * and a manager fetched from DependencyManager. Public tracking calls hop to the main thread, stop
 * if the manager reports inactive, register the context id, then send JSON stats. An active flag,
 * moved by startSystemsAsNecessary and stopSystemsAsNecessary through allowSetActive, decides
 * whether the dispatcher may deliver to this context. A pending item plus startedAtMillis form a
 * timer: scheduleTimeout arms a main-handler callback that reports elapsed time and re-arms, and
 * flushPendingTime reports and clears it, all on the main thread.
 */
package dalrolia;

import android.content.Intent;

import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.PromoteUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContextSession implements CampaignTracker {
    static final String ID_GLOBAL = "Global";
    private static final String TAG = "Context";
    protected final String contextId;
    protected CampaignDispatcher tracker;
    protected ConfigStore store;
    protected DependencyManager.DependencyProvider<MelvalorManager> configProvider;
    private AppLifecycleManager appState;
    /**
     * Sparsified JSON of the item currently being timed; null means nothing is pending, which
     * keeps scheduleTimeout from arming.
     */
    private String pendingJson;
    /**
     * Wall-clock start of the running interval; zero means no interval is running, which
     * flushPendingTime and startSystemsAsNecessary both check.
     */
    private long startedAtMillis;
    /**
     * Upper bound on the elapsed time reported by flushPendingTime, taken from the configured
     * timeout each time the timer is armed.
     */
    private long timeoutMillis;
    /**
     * Volatile so isActive calls from any thread see the latest value written by setActive.
     */
    private volatile boolean active;
    /**
     * Each firing reports the pending item's elapsed time, then re-arms, so pings repeat once per
     * timeout period while the context is active, an item is pending and the app state is
     * "active".
     */
    private SafetyUtil.SafeRunnable timeoutRunnable =
        new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                flushPendingTime();
                scheduleTimeout();
            }
        };
    /**
     * The same wrapper instance is posted and passed to removeCallbacks, so cancellation finds the
     * posted callback.
     */
    private final SafetyUtil.WeakSafeRunnable weakTimeoutRunnable =
        new SafetyUtil.WeakSafeRunnable(timeoutRunnable);

    public ContextSession(String contextId) {
        this.contextId = contextId;
        reset();
    }

    /**
     * setActive(false) runs before the components are replaced; on first construction active is
     * already false, so it returns early and never touches the still-null tracker.
     */
    void reset() {
        startedAtMillis = 0;
        SafetyUtil.mainHandler.removeCallbacks(weakTimeoutRunnable);
        setActive(false);
        store = DependencyManager.getUserComponent();
        configProvider = DependencyManager.getMelvalorProvider();
        appState = DependencyManager.getStateComponent();
        tracker = DependencyManager.getConfigComponent();
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void setCampaignHandler(
            final CampaignHandler handler, final String target) {
        // The public path always passes isTest as true, so the reserved-prefix check applies to
        // every caller.
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                applyCampaignHandler(handler, target, true);
            }
        });
    }

    /**
     * The inactive check comes before registration, so an inactive manager leaves the context
     * unregistered; when isTest is true, target must be non-null for the prefix test.
     */
    void applyCampaignHandler(
            CampaignHandler handler, String target, boolean isTest) {
        SafetyUtil.assertOnMain();
        if (configProvider.get().isInactive()) {
            return;
        }
        registerContextId();
        // The "evg" target prefix is reserved
        if (isTest &&
            target.toLowerCase(Constants.EN_US_POSIX_LOCALE).startsWith("evg")) {
            Logger.log(1000, TAG, null, "[", contextId, "] Ignoring setCampaignHandler for target [",
                target, "], prefix '", "evg", "' is reserved");
            return;
        }
        tracker.setHandler(handler, contextId, target);
    }

    @Override
    public void trackImpression(final CampaignMessage impression) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (configProvider.get().isInactive()) {
                    return;
                }
                // "i" tags the stats as an impression; hasTest is read through a cast, so the
                // message must be a Campaign.
                JSONArray stats = Campaign
                        .buildStats(impression, "i");
                Logger.log(3000, TAG, null, "[", contextId, "] Tracking impression for campaign [", impression.getCampaignName(), ":", impression.getCampaignId(), "]");
                registerContextId();
                sendStats(stats, ((Campaign) impression).hasTest);
            }
        });
    }

    @Override
    public void trackClickthrough(final CampaignMessage response) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (configProvider.get().isInactive()) {
                    return;
                }
                // Users in a control group never record a clickthrough; the call is only logged.
                if (response.isControlGroup()) {
                    Logger.log(1000, TAG, null, "[", contextId,
                            "] Ignoring invalid clickthrough for user in control group on campaign [", response.getCampaignName(), ":", response.getCampaignId(), "]");
                    return;
                }
                // "c" tags the stats as a clickthrough, the same tag used for notification clicks.
                JSONArray stats = Campaign.buildStats(
                        response, "c");
                Logger.log(3000, TAG, null, "[", contextId, "] Tracking clickthrough for campaign [", response.getCampaignName(), ":", response.getCampaignId(), "]");
                registerContextId();
                sendStats(stats, ((Campaign) response).hasTest);
            }
        });
    }

    @Override
    public void trackDismissal(final CampaignMessage response) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (configProvider.get().isInactive()) {
                    return;
                }
                if (response.isControlGroup()) {
                    Logger.log(1000, TAG, null, "[", contextId,
                            "] Ignoring invalid dismissal for user in control group on campaign [", response.getCampaignName(), ":", response.getCampaignId(), "]");
                    return;
                }
                // "d" tags the stats as a dismissal.
                JSONArray stats = Campaign.buildStats(
                        response, "d");
                Logger.log(3000, TAG, null, "[", contextId, "] Tracking dismissal for campaign [", response.getCampaignName(), ":", response.getCampaignId(), "]");
                registerContextId();
                sendStats(stats, ((Campaign) response).hasTest);
            }
        });
    }

    /**
     * Only intents carrying "evg-eid" are tracked; the extras are read later on the main thread,
     * not at call time.
     */
    public void trackClickthrough(final Intent intent) {
        if (intent != null && intent.hasExtra("evg-eid")) {
            SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    String experienceId = intent.getStringExtra(
                            "evg-eid");
                    String promotedKeys = intent.getStringExtra(
                            "evg-piks");
                    boolean isTest = intent.hasExtra("evg-t");
                    trackNotificationClick(experienceId, promotedKeys, isTest);
                    // Removing the id after tracking means a second call with the same intent is
                    // skipped by the hasExtra check.
                    intent.removeExtra("evg-eid");
                }
            });
        }
    }

    /**
     * Builds a single "c" event from the experience id and promoted keys; an id that fails
     * StringUtil.isValid records nothing.
     */
    private void trackNotificationClick(String experienceId,
            String promotedKeys, boolean isTest) {
        SafetyUtil.assertOnMain();
        if (!StringUtil.isValid(experienceId)) {
            return;
        }
        JSONObject event = Campaign.statsFromDeconstructedCampaign(
                "c", experienceId,
                promotedKeys, false);
        JSONArray stats = new JSONArray();
        stats.put(event);
        Logger.log(3000, "Notification", null, "Found ",
                isTest ? "test" : "", " experience [", experienceId, "], tracking click");
        sendStats(stats, isTest);
    }

    /**
     * Has no inactive check of its own; the callers make it, and registerContextId repeats it
     * before the stats go to the manager.
     */
    private void sendStats(JSONArray stats, boolean isTest) {
        String statString = stats.toString();
        Logger.log(3000, TAG, null, "[", contextId, "] Tracking ",
                isTest ? "test" : "", " stats: ", statString);
        registerContextId();
        configProvider.get().trackCampaignStatus(statString, isTest);
    }

    private boolean isContextChecksEnabled() {
        // A missing key reads as null and counts as checks disabled.
        Boolean bool = store.boolForKey("contextChecksAppState");
        return bool != null && bool;
    }

    /**
     * Activation needs a started manager and, if checks are enabled, app state "active".
     * Deactivation is always allowed when the manager is not started; once started, it needs
     * checks enabled and app state null or "background". Example: started with checks disabled,
     * wantActive false returns false, so the context stays active.
     */
    protected boolean allowSetActive(boolean wantActive) {
        if (wantActive) {
            if (configProvider.get().isStarted()) {
                if (!isContextChecksEnabled() ||
                    (appState != null && "active".equals(appState.getAppState()))) {
                    return true;
                }
            }
            return false;
        } else {
            if (configProvider.get().isStarted()) {
                if (isContextChecksEnabled() &&
                    (appState == null || "background".equals(appState.getAppState()))) {
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Returns early when the state is unchanged, so the dispatcher is toggled only on real
     * transitions; going inactive also reports any running interval.
     */
    private void setActive(boolean active) {
        if (active == this.active) {
            return;
        }
        if (active) {
            this.active = true;
            Logger.log(3000, TAG, null, "[", contextId, "] ACTIVE");
            registerContextId();
            tracker.setDispatchAllowed(true, contextId);
        } else {
            this.active = false;
            Logger.log(3000, TAG, null, "[", contextId, "] Not active");
            tracker.setDispatchAllowed(false, contextId);
            flushPendingTime();
        }
    }

    /**
     * Becomes active if allowed, reopens dispatch (only in app state "active" when checks are
     * enabled), then arms the timer if no interval is running.
     */
    protected void startSystemsAsNecessary() {
        SafetyUtil.assertOnMain();
        // Allow this context to become active.
        if (!isActive() && allowSetActive(true)) {
            setActive(true);
        }
        if (!isActive()) { // If this context is inactive, bail.
            return;
        }
        if (isContextChecksEnabled()) {
            if (appState != null && "active".equals(appState.getAppState())) {
                registerContextId();
                tracker.setDispatchAllowed(true, contextId);
            }
        } else {
            registerContextId();
            tracker.setDispatchAllowed(true, contextId);
        }

        // If the timeout hasn't been started, schedule it.
        if (startedAtMillis == 0) {
            // scheduleTimeout may still decline, leaving startedAtMillis at zero so a later call
            // retries.
            scheduleTimeout();
        }
    }

    /**
     * Runs the deactivation test first; while the context stays active it closes dispatch and
     * reports the interval whenever the app state is not "active".
     */
    protected void stopSystemsAsNecessary() {
        SafetyUtil.assertOnMain();
        if (isActive() && allowSetActive(false)) {
            setActive(false);
        }
        if (configProvider.get().isDisabled()) {
            // Dropping the pending item also reports its time first, and runs whether or not the
            // context is active.
            setPendingItem(null);
        }
        if (!isActive()) { // If this context is inactive, bail.
            return;
        }
        if (isContextChecksEnabled()) {
            if (appState == null || !("active".equals(appState.getAppState()))) {
                tracker.setDispatchAllowed(false, contextId);
            }
        }
        if (appState == null || !("active".equals(appState.getAppState()))) {
            flushPendingTime();
        }
    }

    protected void registerContextId() {
        SafetyUtil.assertOnMain();
        if (configProvider.get().isInactive()) {
            return;
        }
        tracker.registerContext(contextId);
    }

    /**
     * Reports the old item's elapsed time before replacing it; if sparsifyItem returns null,
     * nothing stays pending and no timer starts.
     */
    private void setPendingItem(JSONObject item) {
        SafetyUtil.assertOnMain();
        // If we have a pending one, flush it.
        if (pendingJson != null) {
            flushPendingTime();
        }
        // Begin new one.
        pendingJson = null;
        if (item != null) {
            JSONObject pendingItem = PromoteUtil.sparsifyItem(item);
            if (pendingItem != null) {
                pendingJson = pendingItem.toString();
            }
        }
        if (pendingJson != null) {
            scheduleTimeout();
        }
    }

    private void scheduleTimeout() {
        // The setting is in seconds: 7.5 becomes 7500.0 ms, so timeoutMillis is 7500.
        Double timeoutSeconds = store.doubleForKey("timeOnPageTimeout");
        if (timeoutSeconds != null) {
            timeoutSeconds *= 1000.0;
        }
        // Any failing condition clears startedAtMillis and cancels the callback, so no stale
        // interval survives.
        if (!isActive() || pendingJson == null || appState == null || !"active".equals(appState.getAppState()) || timeoutSeconds == null || timeoutSeconds <= 0) {
            startedAtMillis = 0;
            SafetyUtil.mainHandler.removeCallbacks(weakTimeoutRunnable);
            return;
        }

        timeoutMillis = timeoutSeconds.longValue();
        // Recording the start before posting lets flushPendingTime measure from the moment the
        // timer was armed.
        startedAtMillis = System.currentTimeMillis();
        SafetyUtil.runAfterDelay(timeoutMillis, SafetyUtil.mainHandler,
                weakTimeoutRunnable);
    }

    /**
     * Elapsed time is capped at timeoutMillis: started 10000 ms ago with a 7500 ms timeout, 7500
     * is reported. The start is cleared and the callback cancelled even when nothing was sent.
     */
    private void flushPendingTime() {
        SafetyUtil.assertOnMain();
        if (startedAtMillis != 0 && pendingJson != null) {
            long timeElapsedMillis = Math.min(
                    System.currentTimeMillis() - startedAtMillis,
                    timeoutMillis);
            configProvider.get().trackPing(pendingJson, timeElapsedMillis);
        }
        startedAtMillis = 0;
        SafetyUtil.mainHandler.removeCallbacks(weakTimeoutRunnable);
    }

    /**
     * Forwards the action with this context id after registering it; nothing is sent while the
     * manager is inactive.
     */
    @Override
    public void trackAction(final String action) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                if (configProvider.get().isInactive()) {
                    return;
                }
                registerContextId();
                configProvider.get().trackAction(action, contextId, null);
            }
        });
    }

}
