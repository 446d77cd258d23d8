package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes each received intent to the receivers registered for its action. Registration is open
 * only until postConfigure.
 */
public class ReceivingManager extends Subsystem {
    public ReceivingManager(Context application) {
        super(application, "ReceivingManager");
    }

    //---Receivers---
    private Map<String, List<Receiver>> receiversByAction = new HashMap<>();

    public void onReceive(AppReceiver app, Intent intent) {
        final String action = intent.getAction();
        // Actions that no receiver registered for are ignored.
        final List<Receiver> receivers = receiversByAction.get(action);
        if(receivers != null) {
            for(Receiver receiver: receivers)
                receiver.onReceive(this, app, intent);
        }
    }

    @Override
    public void configure() {
        super.configure();

        for(Subsystem subsystem : application.subsystems) {
            if(subsystem instanceof ReceivingSubsystem) {
                ((ReceivingSubsystem)subsystem).configureReceivers();
            }
        }
    }

    @Override
    protected void postConfigure() {
        // After this, registering a new action throws, though adding to an action already present
        // still works.
        receiversByAction = Collections.unmodifiableMap(receiversByAction);
    }

    public void registerReceiver(final String action, Receiver receiver) {
        List<Receiver> receivers = receiversByAction.get(action);
        if (receivers == null) {
            receivers = new ArrayList<>();
            receiversByAction.put(action, receivers);
        }
        // There is no duplicate check, so registering the same receiver twice makes it run twice
        // per intent.
        receivers.add(receiver);
    }

    public void registerReceiver(final List<String> actions, Receiver receiver) {
        for(String action : actions) {
            registerReceiver(action, receiver);
        }
    }
}
