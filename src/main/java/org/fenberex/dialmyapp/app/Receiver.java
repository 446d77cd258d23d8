package org.fenberex.dialmyapp.app;

import android.content.Intent;

/**
 * Gets the broadcasts of the actions it was registered for with ReceivingManager.
 */
public interface Receiver {
    void onReceive(ReceivingManager manager, AppReceiver receiver, Intent intent);
}
