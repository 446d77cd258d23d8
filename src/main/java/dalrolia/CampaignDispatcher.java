/*
 * Routes campaigns to per-target handlers, keyed first by a context id and then by a target
 * string. A context must be registered before campaigns or handlers can be attached. holdCampaign
 * and setHandler then either dispatch at once or park one campaign per target until a handler
 * exists and the context's dispatchAllowed flag is true. setDispatchAllowed(true) and setHandler
 * flush parked campaigns through dispatch, which drops expired campaigns and runs the handler via
 * SafetyUtil. Most entry points assert they run on the main thread, and all of them share the
 * contexts map without locking.
 */
package dalrolia;

import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CampaignDispatcher {

    private static final String TAG = "CampaignDispatcher";
    /**
     * Maps each registered context id to its state; entries are added only by registerContext and
     * removed only by unregisterContext or unregisterAll.
     */
    private HashMap<String, ContextState> contexts = new HashMap<>();
    /**
     * Settings source read by dispatch; it is re-fetched from DependencyManager on each reset.
     */
    private ConfigStore settings;

    public CampaignDispatcher() {
        initialize();
    }

    /**
     * Re-fetches settings only; registered contexts, handlers and held campaigns are kept.
     */
    void reset() {
        initialize();
    }

    private void initialize() {
        settings = DependencyManager.getUserComponent();
    }

    /**
     * Delivers a campaign to its target's handler now, or holds it. routingId and target must both
     * be valid and the context registered, otherwise the campaign is logged and dropped; this
     * covers responses that arrive after their context was unregistered. Each target holds at most
     * one campaign, so a newer held campaign replaces the older one.
     */
    void holdCampaign(Campaign campaign) {

        SafetyUtil.assertOnMain();

        if (campaign == null) {
            Logger.log(1000, TAG, null, "Dispatch fail, campaign null");
            return;
        }

        if (!StringUtil.isValid(campaign.routingId) || !StringUtil.isValid(campaign.getTarget())) {
            Logger.log(1000, TAG, null, "Dispatch fail, incomplete, contextId ", campaign.routingId, ", target ", campaign.getTarget(), ", campaign:[", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        ContextState contextState = contexts.get(campaign.routingId);
        if (contextState == null) {
            Logger.log(2000, TAG, null, "Dispatch fail, contextId ", campaign.routingId, " not found (may be late response), campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        // Targets are created lazily, so a campaign can arrive before its handler is set.
        TargetState targetState = contextState.targets.get(campaign.getTarget());
        if (targetState == null) {
            targetState = new TargetState();
            contextState.targets.put(campaign.getTarget(), targetState);
        }

        // Immediate delivery needs both a handler and an allowed context; if either is missing,
        // the campaign waits for setHandler or setDispatchAllowed(true).
        if ((targetState.handler != null) && contextState.dispatchAllowed) {
            // With a handler present and dispatching allowed, any held campaign would normally
            // have been flushed already, so it is discarded and only the newest campaign is
            // delivered.
            if (targetState.heldCampaign != null) {
                Logger.log(2000, TAG, null, "Unexpectedly found & discarding existing held campaign: [", targetState.heldCampaign.getCampaignName(), ":", targetState.heldCampaign.getCampaignId(), "]");
                targetState.heldCampaign = null;
            }
            dispatch(campaign, targetState.handler);
        } else {
            if (targetState.heldCampaign != null) {
                Logger.log(3000, TAG, null, "Replacing existing held campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            }
            Logger.log(3000, TAG, null,
                    "Hold for delivery,",
                    (targetState.handler == null ? " no handler," : ""),
                    (contextState.dispatchAllowed ? "" : " not yet allowed,"),
                    " contextId: ", campaign.routingId, ", target: ", campaign.getTarget(), ", campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            targetState.heldCampaign = campaign;
        }

    }

    /**
     * Attaches, replaces or, with a null handler, clears the handler for a target in a registered
     * context. A non-null handler flushes a held campaign only if the context already allows
     * dispatching. Otherwise the campaign stays held for setDispatchAllowed(true).
     */
    void setHandler(CampaignHandler handler, String contextId, String target) {

        SafetyUtil.assertOnMain();

        if (!StringUtil.isValid(contextId) || !StringUtil.isValid(target)) {
            Logger.log(1000, TAG, null, "Set handler fail, incomplete: target ", target, " contextId ", contextId);
            return;
        }

        ContextState contextState = contexts.get(contextId);
        if (contextState == null) {
            Logger.log(1000, TAG, null, "Set handler fail, target ", target, ", contextId ", contextId, " not found");
            return;
        }

        TargetState targetState = contextState.targets.get(target);
        if (targetState == null) {
            targetState = new TargetState();
            contextState.targets.put(target, targetState);
        }

        boolean existingHandler = (targetState.handler != null);
        targetState.handler = handler;

        // Clearing keeps any held campaign, so a later handler can still receive it.
        if (handler == null) {
            if (existingHandler) {
                Logger.log(3000, TAG, null, "Cleared handler for target ", target, ", contextId ", contextId);
            }
            return;
        }

        Logger.log(3000, TAG, null, (existingHandler ? "Replaced" : "Set"), " handler for target ", target, ", contextId ", contextId);
        Campaign campaign = targetState.heldCampaign;
        if (campaign == null) {
            return;
        }

        if (!contextState.dispatchAllowed) {
            Logger.log(3000, TAG, null, "Ignoring campaign held for handler, dispatching not yet allowed for contextId ", contextId, ", campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        Logger.log(3000, TAG, null, "Dispatch campaign held for handler");
        // The held slot is emptied first, so the campaign leaves it even if dispatch then drops it
        // as expired.
        targetState.heldCampaign = null;
        dispatch(campaign, handler);

    }

    /**
     * Creates empty state for a new context with dispatching disallowed; registering an existing
     * id is a no-op that keeps its targets and flag.
     */
    void registerContext(String contextId) {

        SafetyUtil.assertOnMain();

        if (contextId == null) {
            Logger.log(1000, TAG, null, "Register contextId fail, null");
            return;
        }

        ContextState contextState = contexts.get(contextId);
        if (contextState != null) {
            return;
        }

        Logger.log(4000, TAG, null, "Register contextId ", contextId);
        contextState = new ContextState();
        contexts.put(contextId, contextState);

    }

    /**
     * Drops all target state, then removes the context, so later campaigns for this id are
     * rejected as not found.
     */
    void unregisterContext(String contextId) {

        SafetyUtil.assertOnMain();

        if (contextId == null) {
            Logger.log(1000, TAG, null, "Unregister contextId fail, null");
            return;
        }

        ContextState contextState = contexts.get(contextId);
        if (contextState == null) {
            return;
        }

        Logger.log(4000, TAG, null, "Unregister contextId ", contextId);
        clearContext(contextId);
        contexts.remove(contextId);

    }

    /**
     * Empties the context's targets, both handlers and held campaigns, but keeps the context
     * registered and its dispatchAllowed flag unchanged. The counts are gathered only for the log
     * line; for example, 3 targets, 2 with handlers and 1 holding a campaign, log "3 targets 2
     * handlers 1 campaigns held".
     */
    void clearContext(String contextId) {

        if (contextId == null) {
            Logger.log(1000, TAG, null, "Clear contextId fail, null");
            return;
        }

        ContextState contextState = contexts.get(contextId);
        if (contextState == null) {
            Logger.log(2000, TAG, null, "Clear contextId ", contextId, " fail, not found");
            return;
        }

        int allTargetsCount = contextState.targets.size();
        int handlerCount = 0;
        int heldCount = 0;

        Iterator it = contextState.targets.values().iterator();
        while (it.hasNext()) {
            TargetState targetState = (TargetState) it.next();
            if (targetState.handler != null) {
                handlerCount++;
            }
            if (targetState.heldCampaign != null) {
                heldCount++;
            }
        }

        Logger.log(4000, TAG, null, "Clear contextId ", contextId, ", ", String.valueOf(allTargetsCount), " targets ", String.valueOf(handlerCount), " handlers ", String.valueOf(heldCount), " campaigns held");
        contextState.targets.clear();

    }

    /**
     * Drops the held campaigns in every context, while keeping handlers, targets and dispatch
     * flags.
     */
    void clearAllHeldCampaigns() {
        SafetyUtil.assertOnMain();
        Iterator it = contexts.keySet().iterator();
        while (it.hasNext()) {
            String contextId = (String) it.next();
            clearHeldCampaigns(contextId);
        }
    }

    /**
     * Unknown ids are skipped silently, unlike in clearContext, which logs them.
     */
    private void clearHeldCampaigns(String contextId) {

        ContextState contextState = contexts.get(contextId);
        if (contextState == null) {
            return;
        }

        int heldCount = 0;

        Iterator it = contextState.targets.values().iterator();
        while (it.hasNext()) {
            TargetState targetState = (TargetState) it.next();
            if (targetState.heldCampaign != null) {
                heldCount++;
                targetState.heldCampaign = null;
            }
        }

        if (heldCount > 0) {
            Logger.log(4000, TAG, null, "Clear ", String.valueOf(heldCount), " campaigns held, contextId ", contextId);
        }

    }

    /**
     * Sets the context's dispatch gate, and repeating the current value does nothing. Turning the
     * gate on flushes every held campaign whose target has a handler; campaigns without a handler
     * stay held for setHandler.
     */
    void setDispatchAllowed(boolean allowed, String contextId) {

        SafetyUtil.assertOnMain();

        String allowStr = (allowed ? "Allow" : "Disallow");

        if (contextId == null) {
            Logger.log(1000, TAG, null, allowStr, " dispatching fail, contextId null");
            return;
        }

        ContextState contextState = contexts.get(contextId);
        if (contextState == null) {
            Logger.log(4000, TAG, null, allowStr, " dispatching fail, did not find contextId ", contextId);
            return;
        }

        // Disallowing only blocks future deliveries; campaigns already held stay held.
        if (!allowed) {
            if (contextState.dispatchAllowed) {
                Logger.log(4000, TAG, null, "Disallow dispatching, contextId ", contextId);
                contextState.dispatchAllowed = false;
            }
            return;
        }

        if (contextState.dispatchAllowed) {
            return;
        }

        Logger.log(4000, TAG, null, "Allow dispatching, contextId ", contextId);
        contextState.dispatchAllowed = true;

        Iterator it = contextState.targets.values().iterator();
        while (it.hasNext()) {
            TargetState targetState = (TargetState) it.next();
            Campaign campaign = targetState.heldCampaign;
            if (campaign == null) {
                continue;
            }
            if (targetState.handler == null) {
                Logger.log(3000, TAG, null, "Campaign still held for handler, target ", campaign.getTarget(), ", campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
                continue;
            }
            // As in setHandler, the slot is emptied before dispatch.
            targetState.heldCampaign = null;
            dispatch(campaign, targetState.handler);
        }

    }

    /**
     * Removes every context with its targets, so later holdCampaign and setHandler calls fail
     * until contexts are registered again; settings are left as they are.
     */
    void unregisterAll() {
        SafetyUtil.assertOnMain();
        if (contexts.size() > 0) {
            Logger.log(4000, TAG, null, "Unregister all");
        }
        contexts.clear();
    }

    /**
     * Final delivery step shared by holdCampaign, setHandler and setDispatchAllowed. A null
     * expiresAt never expires. The handler is not called directly but handed to SafetyUtil to run
     * on the main thread.
     */
    private void dispatch(final Campaign campaign, final CampaignHandler handler) {

        if (campaign == null) {
            Logger.log(1000, TAG, null, "Dispatch fail, campaign null");
            return;
        }

        if (handler == null) {
            Logger.log(1000, TAG, null, "Dispatch fail, no handler, contextId ", campaign.routingId, ", target ", campaign.getTarget(), ", campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        // The logged age is the current time minus expiresAt in milliseconds; for example, an
        // expiry at 10000 checked at 12500 logs "2500 ms ago".
        if ((campaign.expiresAt != null) && campaign.expiresAt.before(new Date())) {
            // Expired campaigns are not delivered.
            Logger.log(3000, TAG, null,
                    "Dispatch fail, campaign expired ", String.valueOf(System.currentTimeMillis() - campaign.expiresAt.getTime()), " ms ago" +
                            ", campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        Logger.log(3000, TAG, null, "Dispatching to handler, contextId ", campaign.routingId, ", target ", campaign.getTarget(), ", campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");

        // A missing (null) setting counts as false, so the unprotected path is the default.
        Boolean callSafely = settings.boolForKey("callHandlersSafely");
        if ((callSafely != null) && callSafely) {
            // Run the handler so that its exceptions are caught and reported.
            SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    // The message is built before the handler call, so it already describes the
                    // target, ids and data if handleCampaign throws.
                    errorMessage = "Exception in campaign handler for target [" + campaign.getTarget() + "] campaignId [" + campaign.getCampaignId() + "] experienceId [" + campaign.getExperienceId() + "] messageId [" + campaign.getMessageId() + "] data: " + campaign.getData();
                    handler.handleCampaign(campaign);
                }
            });
        } else {
            // Run the handler without exception protection.
            SafetyUtil.runOnMainUNSAFE(new Runnable() {
                @Override
                public void run() {
                    handler.handleCampaign(campaign);
                }
            });
        }

    }

    /**
     * Per-context state: a dispatch gate that starts closed, and the targets keyed by target
     * string.
     */
    class ContextState {
        private boolean dispatchAllowed = false;
        private Map<String, TargetState> targets = new HashMap<>();
    }

    /**
     * Per-target slot with at most one handler and at most one held campaign; only the dispatcher
     * can create it.
     */
    class TargetState {
        private CampaignHandler handler;
        private Campaign heldCampaign;

        private TargetState() {}
    }

}
