// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// requestSdk hands the SDK to the block once SFMCSdk.configure has run (blocks asked for earlier wait for it).
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk implements PushModuleInterface {
    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private static boolean ready;

    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk() {
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public static void requestSdk(WhenReadyListener listener) {
        synchronized (waiting) {
            if (!ready) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(INSTANCE);
    }

    /** Called by SFMCSdk.configure. */
    public static void markReady() {
        List<WhenReadyListener> run;
        synchronized (waiting) {
            ready = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (WhenReadyListener listener : run) {
            listener.ready(INSTANCE);
        }
    }

    @Override
    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    @Override
    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    @Override
    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
