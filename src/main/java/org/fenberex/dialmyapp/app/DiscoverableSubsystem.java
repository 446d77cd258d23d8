package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Bundle;

/**
 * A subsystem that takes part in the discovery exchange between apps embedding the SDK and is told
 * when the app package is replaced. By default it shares nothing and ignores what others share.
 */
public class DiscoverableSubsystem extends ReceivingSubsystem {
    public DiscoverableSubsystem(Context application, String name) {
        super(application, name);
    }

    protected void fillCapabilities(Bundle out) {
    }

    protected void onReceivedOtherData(Bundle data) {
    }

    public void onPackageReplaced() {
    }
}
