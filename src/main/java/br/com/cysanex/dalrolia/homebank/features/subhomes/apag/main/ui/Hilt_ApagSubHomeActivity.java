/*
 * Connects ApagSubHomeActivity to dependency injection. The constructor registers a context
 * listener. When a context becomes available, the listener calls inject, which asks this
 * activity's component, reached through GeneratedComponentManagerHolder, to fill the
 * ApagSubHomeActivity fields. The lifecycle and context overrides only delegate to the superclass.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ApagSubHomeActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApagSubHomeActivity extends BaseActivity {
    /**
     * Lets inject run the component at most once per activity, even when inject is called again
     * after the listener.
     */
    private boolean injected = false;

    Hilt_ApagSubHomeActivity() {
        initInjection();
    }

    // Injects dependencies as soon as a context becomes available.
    private void initInjection() {
        // Registered in the constructor so the listener is in place before any context is
        // delivered to the activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ApagSubHomeActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection returns
            // without injecting twice.
            this.injected = true;
            ((ApagSubHomeActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectApagSubHomeActivity((ApagSubHomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
