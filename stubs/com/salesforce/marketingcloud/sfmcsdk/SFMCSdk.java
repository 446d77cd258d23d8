// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// configure always succeeds (status 1): the SDK keeps nothing that needs the server to start.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import java.util.Map;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    private final Identity identity = new Identity();

    private SFMCSdk() {
    }

    public interface InitializationListener {
        void onInitialized(InitializationStatus status);
    }

    public interface SFMCSdkReadyListener {
        void ready(SFMCSdk sdk);
    }

    public interface PushModuleReadyListener {
        void ready(PushModuleInterface pushModule);
    }

    public static final class InitializationStatus {
        private final int status;

        InitializationStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static final class Identity {
        public void setProfileId(String profileId) {
        }

        public void setProfileAttributes(Map<String, String> attributes) {
        }
    }

    public static void configure(Context context, SFMCSdkModuleConfig config, InitializationListener listener) {
        MarketingCloudSdk.markReady();
        listener.onInitialized(new InitializationStatus(1));
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        MarketingCloudSdk.requestSdk(sdk -> listener.ready(INSTANCE));
    }

    public void mp(PushModuleReadyListener listener) {
        MarketingCloudSdk.requestSdk(listener::ready);
    }

    public Identity getIdentity() {
        return identity;
    }
}
