/*
 * Shows in-app campaign messages and short designer alerts, with every public entry point
 * asserting the main thread. startIfEnabled registers this object as the campaign handler for
 * "evg_mn" once the provider reports running, and stopIfDisabled undoes that when it stops.
 * handleCampaign wraps each new in-app campaign in a presenter that replaces the one held in
 * currentMessage, while control-group campaigns only get an impression tracked. Designer alerts
 * are toasts that a timer on SafetyUtil.mainHandler dismisses after a configured time.
 */
package dalrolia;

import android.app.Activity;
import android.content.Context;

import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

public class InAppMessageManager implements CampaignHandler {
    private static final String TAG = "UIManager";

    /**
     * These are read at construction and swapped by refreshDependencies; the other methods use
     * whatever these fields hold at the time.
     */
    private DependencyManager.DependencyProvider<MelvalorManager> settingsProvider = DependencyManager
            .getMelvalorProvider();
    private Context appContext = DependencyManager.getAppContext();
    private ConfigStore configProvider = DependencyManager.getUserComponent();
    private ContextSession eventTracker = DependencyManager.getGlobalComponent();

    /**
     * The single presenter held at a time, or null; only showMessage sets it, and dismissMessage
     * clears it when wipe is true.
     */
    private InAppMessagePresenter currentMessage;
    private AlertToast scheduledAlert;
    /**
     * Each restartWithDelay schedules one run that dismisses the pending alert through
     * cancelPendingAlert.
     */
    private final SafetyUtil.Timer dismissTimer = new SafetyUtil.Timer(SafetyUtil.mainHandler, new SafetyUtil.SafeRunnable() {
        @Override
        public void runImpl() {
            if (dismissTimer.isCancelledOrNotStarted())
                return; /* safety check in case of delayed run */
            cancelPendingAlert();
        }
    });
    /**
     * Keeps start and stop idempotent; handleCampaign and showMessage drop their work while it is
     * false.
     */
    private boolean enabled = false;

    // Main thread only: stops if no longer running, then reloads the dependencies
    void refreshDependencies() {
        SafetyUtil.assertOnMain();
        stopIfDisabled();
        settingsProvider = DependencyManager.getMelvalorProvider();
        appContext = DependencyManager.getAppContext();
        configProvider = DependencyManager.getUserComponent();
        eventTracker = DependencyManager.getGlobalComponent();
    }

    // Main thread only
    void startIfEnabled() {
        SafetyUtil.assertOnMain();
        // Returning when already enabled prevents registering the handler twice.
        if (enabled || !settingsProvider.get().isRunning())
            return;
        enabled = true;
        // register for campaigns
        eventTracker.applyCampaignHandler(this, "evg_mn", false);
    }

    // Main thread only
    void stopIfDisabled() {
        SafetyUtil.assertOnMain();
        // Stops only when enabled and the provider no longer runs; while it still runs, the
        // manager stays active.
        if (!enabled || settingsProvider.get().isRunning())
            return;
        enabled = false;
        cancelPendingAlert();
        dismissMessage(false, true);
        // unregister for campaigns
        eventTracker.applyCampaignHandler(null, "evg_mn", false);
    }

    @Override
    public void handleCampaign(final CampaignMessage campaign) {
        SafetyUtil.assertOnMain();
        if (!enabled)
            return;
        // The body is invoked synchronously through run(), not posted, so it executes on the main
        // thread asserted above.
        new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (!(campaign instanceof Campaign.InAppCampaign)) {
                    Logger.log(2000, TAG, null, "Ignoring unexpected campaign: ", ((Campaign) campaign).json.toString());
                    return;
                }
                Campaign.InAppCampaign inAppCampaign = (Campaign.InAppCampaign) campaign;

                InAppMessagePresenter existingMessage = getCurrentMessage();
                Object existing = (existingMessage == null) ? null : existingMessage.message;
                // A campaign equal to the held presenter's message is dropped so it is not shown
                // twice; with no presenter, existing is null and the campaign counts as new.
                if (inAppCampaign.equals(existing)) {
                    Logger.log(4000, TAG, null, "Ignoring equivalent InAppMessage [", inAppCampaign.getCampaignId(), ":", inAppCampaign.getExperienceId()
                            , ":", inAppCampaign.getMessageId(), "], already showing or will show");
                    return;
                }

                // if we reach here, then the message is truly new and needs to be shown
                InAppMessagePresenter presenter = new InAppMessagePresenter(inAppCampaign);
                showMessage(presenter);
            }
        }.run();
    }

    // Main thread only
    void dismissAll() {
        SafetyUtil.assertOnMain();
        cancelPendingAlert();
        dismissCurrent();
    }

    void showDesignerAlert(String tag, String message) {
        SafetyUtil.assertOnMain();
        if (appContext == null)
            return;
        // The nine characters of a "Melvalor " prefix are stripped for the log tag, so "Melvalor
        // Editor" logs as "Editor".
        Logger.log(3000, tag.startsWith("Melvalor ") ? tag.substring(9) : tag, null, message);
        cancelPendingAlert();
        Double alertDuration = configProvider.doubleForKey("designerAlertTime");
        // The old alert was cancelled just above, so a missing or non-positive duration leaves no
        // alert showing.
        if (alertDuration == null || alertDuration <= 0)
            return; // nothing to show
        // The duration is in seconds, for example 2.5 becomes a 2500 ms delay, with
        // sub-millisecond parts truncated by the long cast.
        scheduledAlert = new AlertToast(tag, message);
        scheduledAlert.show();
        // dismiss the alert after the configured number of seconds
        dismissTimer.restartWithDelay((long) (alertDuration * 1000));
    }

    private void cancelPendingAlert() {
        // The timer is cancelled even when no alert is held, so an earlier schedule cannot fire
        // later.
        dismissTimer.cancel();
        if (scheduledAlert == null)
            return;
        scheduledAlert.dismiss();
        scheduledAlert = null;
    }

    // Main thread only
    private void showMessage(final InAppMessagePresenter presenter) {
        SafetyUtil.assertOnMain();
        if (appContext == null || !enabled)
            return;
        if (presenter.message.isControlGroup()) {
            // Control group: track the impression without rendering the message
            Logger.log(3000, TAG, null, "Tracking impression but not rendering, control group, InAppMessage [",
                    presenter.message.getCampaignId(), ":", presenter.message.getExperienceId(), ":",
                    presenter.message.getMessageId(), "]");
            eventTracker.trackImpression(presenter.message);
            return;
        }
        // The previous presenter is dismissed and cleared before the new one is stored, keeping at
        // most one held.
        dismissMessage(true, true);
        currentMessage = presenter; // make this our new message
        presenter.show();
    }

    InAppMessagePresenter getCurrentMessage() {
        SafetyUtil.assertOnMain();
        return currentMessage;
    }

    void dismissCurrent() {
        SafetyUtil.assertOnMain();
        dismissMessage(true, true);
    }

    /**
     * stopIfDisabled passes fade false, the other callers true; wipe false would keep the
     * presenter so renderCurrent could show it again.
     */
    private void dismissMessage(boolean fade, boolean wipe) {
        if (currentMessage == null)
            return;
        currentMessage.dismiss(fade);
        if (wipe)
            currentMessage = null;
    }

    void renderCurrent() {
        if (currentMessage == null)
            return;
        currentMessage.show();
    }

    /**
     * Only forwards to the presenter class's static clearForActivity; this manager's fields are
     * left unchanged.
     */
    void attachActivity(Activity activity) {
        InAppMessagePresenter.clearForActivity(activity);
    }
}
