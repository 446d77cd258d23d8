/*
 * Sets up dependency injection for ProfileActivity. The constructor registers a context-available
 * listener, and that listener calls inject. inject asks the generated component for a
 * ProfileActivityInjector and fills in the activity's dependencies, but only the first time it
 * runs. The injected instance flag is the one piece of per-instance state, and it makes later
 * inject calls do nothing. The lifecycle and context overrides pass straight through to
 * BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.profile.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ProfileActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends BaseActivity {
    /**
     * Set to true before the component is queried, so any inject call after the first skips
     * injection entirely.
     */
    private boolean injected = false;
    private static int sequenceNumber = 1;
    private static int lastSequence;

    /**
     * The listener is registered here, before the activity has a context, so injection is already
     * queued by the time the context arrives.
     */
    Hilt_ProfileActivity() {
        super();
        _init_();
    }

    // Injects the activity as soon as a context becomes available.
    private void _init_() {
        int i = 2 % 2;
        // The anonymous listener calls the enclosing activity's inject, not a method of its own.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int sequenceNumber = 1;
            private static int lastSequence;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i2 = lastSequence + 9;
                sequenceNumber = i2 % 128;
                int i3 = i2 % 2;
                inject();
                int i4 = sequenceNumber;
                int i5 = i4 + 43;
                lastSequence = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
            }
        });
        int this_int = lastSequence + 109;
        sequenceNumber = this_int % 128;
        if (this_int % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i2 = sequenceNumber + 123;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 63 / 0;
        }
        if (!injected) {
            injected = true;
            // Both casts assume the runtime object also implements GeneratedComponentManagerHolder
            // and is a ProfileActivity, otherwise a ClassCastException is thrown here.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i4 = lastSequence + 123;
            sequenceNumber = i4 % 128;
            // The generated component is expected to implement ProfileActivityInjector, which does
            // the actual field injection.
            ProfileActivityInjector injector = (ProfileActivityInjector) component;
            injector.injectProfileActivity((ProfileActivity) UnsafeCasts.unsafeCast(this));
            if (i4 % 2 == 0) {
                throw null;
            }
        }
        int i5 = sequenceNumber + 81;
        lastSequence = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * These overrides add nothing and only forward to BaseActivity.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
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
}
