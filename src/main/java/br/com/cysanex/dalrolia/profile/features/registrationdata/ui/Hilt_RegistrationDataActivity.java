/*
 * Sets up dependency injection for RegistrationDataActivity. The constructor calls
 * updateAuditConnection, which registers a context-available listener, and that listener calls
 * inject once the activity has a context. inject gets a RegistrationDataActivityInjector from the
 * generated component and injects the activity. The instance-level injected flag limits this to
 * the first call. The lifecycle and context overrides pass straight through to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.RegistrationDataActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationDataActivity extends BaseActivity {
    /**
     * Becomes true before the component is queried, so a repeated inject call returns without
     * injecting again.
     */
    private boolean injected = false;
    private static int sequenceNumber = 1;
    private static int lastSequence;

    /**
     * The listener is registered during construction, before any context exists, so injection runs
     * as soon as one is attached.
     */
    Hilt_RegistrationDataActivity() {
        super();
        updateAuditConnection();
    }

    /**
     * Idempotent through the injected flag: the first call injects and every later call only
     * returns.
     */
    @Override
    public void inject() {
        int i = 2 % 2;
        int this_int = sequenceNumber;
        int i2 = (this_int & 100) + (this_int | 100) - 1;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        if (!injected) {
            int i4 = (this_int & 57) + (this_int | 57);
            lastSequence = i4 % 128;
            injected = true;
            // The cast assumes the runtime object implements GeneratedComponentManagerHolder,
            // otherwise a ClassCastException is thrown.
            Object holder = UnsafeCasts.unsafeCast(this);
            // The component returned by generatedComponent is expected to implement
            // RegistrationDataActivityInjector.
            RegistrationDataActivityInjector injector = (RegistrationDataActivityInjector) ((GeneratedComponentManagerHolder) holder).generatedComponent();
            // Requires the runtime object to be a RegistrationDataActivity, since the injector
            // only accepts that type.
            injector.injectRegistrationDataActivity((RegistrationDataActivity) UnsafeCasts.unsafeCast(this));
            int i5 = sequenceNumber + 117;
            lastSequence = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = sequenceNumber + 103;
        lastSequence = i7 % 128;
        int i8 = i7 % 2;
    }

    // Injects the activity as soon as a context becomes available.
    private void updateAuditConnection() {
        int i = 2 % 2;
        // The listener's inject calls resolve to the enclosing activity's inject.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int sequenceNumber = 1;
            private static int lastSequence;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i2 = sequenceNumber;
                int this_int = i2 + 15;
                lastSequence = this_int % 128;
                if (this_int % 2 != 0) {
                    inject();
                    throw null;
                }
                inject();
                int Child = sequenceNumber;
                int i5 = Child + 23;
                lastSequence = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 3 / 0;
                }
            }
        });
        int i2 = lastSequence + 45;
        sequenceNumber = i2 % 128;
        int i3 = i2 % 2;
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
