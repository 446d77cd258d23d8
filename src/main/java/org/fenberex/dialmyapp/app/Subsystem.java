package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Base for named subsystems. configure, postConfigure and onStartup only log by default.
 */
public class Subsystem extends AppAware {

   /**
    * Stored under one key in the shared application preferences, so all subsystems share this
    * flag.
    */
   public static final String FIRST_LAUNCH = "firstLaunch";

   public final PreferencesHolder preferences;

    public void scheduleWakeupOnce(long delay, Bundle bundle) {
        application.scheduleWakeupOnce(name, delay, bundle);
    }

    public void scheduleRepeatingWakeup(long delay, long repetition, Bundle bundle) {
        application.scheduleRepeatingWakeup(name, delay, repetition, bundle);
    }

    public Subsystem(Context application, String name) {
        super(application, name);
        preferences = this.application.preferences;
    }

    protected void postConfigure() {
        i("postConfigure");
    }

    protected void configure() {
        i("configure");
    }

    public void onStartup() {
        i("onStartup");
    }

    public void debugBroadcast(final String... args) {
        application.debugBroadcast(args);
    }

    public void localBroadcast(Intent intent) {
        application.localBroadcast(intent);
    }

    public void onMessage(JSONObject message) {
        e("Unexpected Message:\t" + message.toString());
    }

    protected void handleIntent(Intent intent) {
        // Subsystems that receive intents must override this. Otherwise handleIntentAsync throws
        // on the executor thread.
        throw new UnsupportedOperationException();
    }

    public void handleIntentAsync(final Intent intent) {
        execute(new Runnable() {
            @Override
            public void run() {
                handleIntent(intent);
            }
        });
    }

    public boolean isFirstLaunch() {
        // True until something stores false.
        return preferences.getBoolean(FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        preferences.putBoolean(FIRST_LAUNCH, isFirstLaunch);
    }

    public boolean checkIfNewWakeupSetup() {
        return false;
    }
 }
