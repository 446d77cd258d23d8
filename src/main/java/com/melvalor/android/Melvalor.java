package com.melvalor.android;

import android.app.Application;
import android.content.Intent;

import dalrolia.CampaignTracker;

import com.melvalor.android.internal.DependencyManager;

/**
 * Entry point for using the SDK.
 */
public abstract class Melvalor {

    public static final String TAG = "Melvalor";

    /**
     * Initializes the SDK with the application context.
     *
     * @param application application instance created during app startup
     */
    public static void initialize(Application application) {
        // A null application is logged and stored as null, and SDK setup still runs.
        DependencyManager.initialize(application);
    }

    /**
     * @return Melvalor singleton instance.
     */
    public static Melvalor getInstance() {
        // Creates the MelvalorManager on first call even if initialize was never called. Every
        // later call returns that same object.
        return DependencyManager.getMelvalor();
    }

    /**
     * Starts the client with the provided configuration.
     *
     * @param clientConfiguration configuration for starting the SDK client
     */
    public abstract void start(ClientConfiguration clientConfiguration);

    /**
     * Sets a unique user ID to differentiate between unique app users.
     *
     * @param userId unique user ID
     */
    public abstract void setUserId(String userId);

    // Messaging

    /**
     * Sets the Firebase messaging token for the device.
     */
    public abstract void setFirebaseToken(String tokenString);

    /**
     * Processes a given intent received by the app.
     *
     * @param intent intent received by the app
     * @return whether the intent was handled
     */
    public abstract boolean processIntent(Intent intent);

    // Tracking

    /**
     * @return object for controlling global context.
     */
    public abstract CampaignTracker getGlobalContext();
}
