package org.fenberex.dialmyapp.app;

import android.content.Context;

import java.util.List;

/**
 * A subsystem that takes broadcasts. ReceivingManager calls configureReceivers while the
 * application is configured; registering later fails for new actions.
 */
public class ReceivingSubsystem extends Subsystem {
    public ReceivingSubsystem(Context application, String name) {
        super(application, name);
    }

    protected void configureReceivers() {
    }

    public void registerReceiver(String action, Receiver receiver) {
        application.get(ReceivingManager.class).registerReceiver(action, receiver);
    }

    public void registerReceiver(List<String> actions, Receiver receiver) {
        application.get(ReceivingManager.class).registerReceiver(actions, receiver);
    }
}
