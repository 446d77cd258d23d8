/*
 * Tracks a persisted on-air flag and reports it as a capability. configure restores the flag from
 * preferences, and setOnAir stores each real change and then runs and clears the queued pending
 * actions.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnAirManager extends DiscoverableSubsystem {
    private final List<Runnable> pendingActions = Collections.synchronizedList(new ArrayList<Runnable>());
    /**
     * Guarded by this object's lock in isOnAir and setOnAir.
     */
    private boolean onAir;

    public OnAirManager(Context context) {
        super(context, "OnAirManager");
    }

    public boolean isOnAir() {
        synchronized (this) {
            return onAir;
        }
    }

    public void setOnAir(boolean onAir) {
        synchronized (this) {
            // Setting the same value does nothing, so preferences and pending actions change only
            // on a real change; the actions run on the caller's thread while this lock is held.
            if (this.onAir != onAir)
                onAirChanged(this.onAir = onAir);
        }
    }
    
    protected void onAirChanged(boolean onAir) {
        preferences.putBoolean("onAir", onAir);

        for (Runnable action : pendingActions)
            action.run();

        // Actions are cleared after running, so each one runs for only a single change.
        pendingActions.clear();
    }

    @Override
    protected void configure() {
        super.configure();

        onAir = preferences.getBoolean("onAir", false);
    }

    @Override
    protected void fillCapabilities(Bundle out) {
        out.putBoolean("onAir", onAir);
    }
}
