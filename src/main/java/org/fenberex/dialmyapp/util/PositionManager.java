package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.Receiver;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.app.ReceivingSubsystem;

/**
 * Tells its listeners when the location providers are switched on or off.
 */
public class PositionManager extends ReceivingSubsystem implements Receiver {
    public interface ProviderChangedListener {
        void onProviderChanged(Intent intent);
    }

    private final CopyOnWriteArrayList<ProviderChangedListener> listeners = new CopyOnWriteArrayList<ProviderChangedListener>();

    public PositionManager(Context context) {
        super(context, "PositionManager");
    }

    @Override
    protected void configureReceivers() {
        super.configureReceivers();
        registerReceiver(LocationManager.PROVIDERS_CHANGED_ACTION, this);
    }

    public void addProviderChangeListener(ProviderChangedListener listener) {
        listeners.add(listener);
    }

    public void removeProviderChangeListener(ProviderChangedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(ReceivingManager manager, AppReceiver receiver, final Intent intent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ProviderChangedListener listener : listeners)
                    listener.onProviderChanged(intent);
            }
        });
    }
}
