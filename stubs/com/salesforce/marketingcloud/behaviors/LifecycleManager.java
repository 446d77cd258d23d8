// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// The SDK watches the process come to the foreground and go back; with no analytics sent, it keeps nothing.
package com.salesforce.marketingcloud.behaviors;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleManager implements DefaultLifecycleObserver {
    private static LifecycleManager instance;

    private LifecycleManager() {
    }

    public static synchronized LifecycleManager a(Application application) {
        if (instance == null) {
            instance = new LifecycleManager();
        }
        return instance;
    }
}
