/*
 * Base class for the force-update screen that ties dependency injection to the activity lifecycle.
 * The constructor registers a context-available listener. When the activity's context arrives,
 * that listener calls inject(), which gets the generated component through this activity's
 * GeneratedComponentManagerHolder view and has it fill in the ForceUpdateActivity's members. The
 * per-instance injected flag limits that work to one run. The lifecycle and resource overrides at
 * the end only pass through to BaseActivity.
 */
package br.com.cysanex.dalrolia.features.update.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ForceUpdateActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base activity that injects its dependencies once a context is available.
 */
public abstract class Hilt_ForceUpdateActivity extends BaseActivity {
    private static int injectState = 1;
    private static int pendingState;
    /**
     * Per-instance guard read and set by inject(). It is set before the component is asked to
     * inject, so if that injection throws, the flag stays true and later calls do not retry.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it. Registering from the
     * constructor puts the listener in place before the activity has a context to deliver.
     */
    Hilt_ForceUpdateActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        int i = 2 % 2;
        // The anonymous listener calls back into the enclosing activity through
        // Hilt_ForceUpdateActivity.this, so injection runs against the instance that registered
        // it.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int injectState = 1;
            private static int notificationsState;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = injectState;
                int i2 = (i1 ^ 8) + ((i1 & 8) << 1) - 1;
                notificationsState = i2 % 128;
                int i3 = i2 % 2;
                Hilt_ForceUpdateActivity.this.inject();
                int i4 = injectState;
                int i5 = i4 & 0x23;
                int i6 = (i4 ^ 0x23 | i5) << 1;
                int i7 = -((i4 | 0x23) & ~i5);
                int i8 = (i6 & i7) + (i7 | i6);
                notificationsState = i8 % 128;
                if (i8 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        int i1 = pendingState;
        int i2 = i1 ^ 0x33;
        int i3 = (i1 & 0x33 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        injectState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = injectState;
        int i2 = ((i1 | 0x22) << 1) - (i1 ^ 0x22) - 1;
        pendingState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // Inject only once, even if the context becomes available again
        if (!injected) {
            injected = true;
            // UnsafeCasts.unsafeCast is unchecked, so a mismatch only surfaces at the explicit
            // casts. The component must implement ForceUpdateActivityInjector, and the runtime
            // class of this activity must be ForceUpdateActivity or a subclass of it; otherwise a
            // ClassCastException is thrown after the flag is already set.
            Object generatedComponent = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i3 = pendingState + 99;
            injectState = i3 % 128;
            int i4 = i3 % 2;
            ((ForceUpdateActivityInjector) generatedComponent).injectForceUpdateActivity((ForceUpdateActivity) UnsafeCasts.unsafeCast(this));
            int i5 = pendingState + 19;
            injectState = i5 % 128;
            int i6 = i5 % 2;
        }
        int i3 = injectState;
        int i4 = i3 | 0x51;
        int i5 = i4 << 1;
        int i6 = -(~(i3 & 0x51) & i4);
        int i7 = (i5 & i6) + (i6 | i5);
        pendingState = i7 % 128;
        int i8 = i7 % 2;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // This override and the ones after it add no behaviour and defer entirely to BaseActivity,
        // so injection timing depends only on the context listener.
        super.attachBaseContext(newBase);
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
