/*
 * Base class for the suggest-update screen that injects its dependencies when the activity's
 * context becomes available. The constructor registers a listener, and the listener's callback
 * calls inject() on the enclosing instance. inject() uses the injected flag so that injection runs
 * at most once per activity. It takes the generated component from the
 * GeneratedComponentManagerHolder view of this activity and hands it the activity as a
 * SuggestUpdateActivity. The remaining overrides simply call BaseActivity.
 */
package br.com.cysanex.dalrolia.features.update.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SuggestUpdateActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base activity that injects its dependencies once a context is available.
 */
public abstract class Hilt_SuggestUpdateActivity extends BaseActivity {
    private static int pendingState;
    private static int injectState = 1;
    /**
     * Guard owned by each activity instance. inject() sets it to true before contacting the
     * component, so a later callback or direct call returns without injecting again, even if the
     * first attempt failed partway.
     */
    private boolean injected = false;

    /**
     * Only classes in this package can call this constructor. Registering the listener here means
     * it exists before any context is attached.
     */
    Hilt_SuggestUpdateActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        int i = 2 % 2;
        // The listener holds no reference other than the enclosing activity. Each time it is
        // notified, it delegates to inject(), which is responsible for ignoring repeats.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int injectState = 1;
            private static int notificationsState;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = injectState;
                int i2 = -2 - ~((i1 ^ 0x14) + ((i1 & 0x14) << 1));
                notificationsState = i2 % 128;
                int i3 = i2 % 2;
                Hilt_SuggestUpdateActivity.this.inject();
                int i4 = injectState;
                int i5 = ((i4 | 0x7d) << 1) - ~-(~i4 & 0x7d | i4 & ~0x7d) - 1;
                notificationsState = i5 % 128;
                int i6 = i5 % 2;
            }
        });
        int i1 = -2 - ~(injectState + 48);
        pendingState = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = injectState;
        int i2 = -2 - ~(i1 + 18);
        pendingState = i2 % 128;
        int i3 = i2 % 2;
        // Inject only once, even if the context becomes available again
        if (!injected) {
            int i4 = i1 & ~0x7b | ~i1 & 0x7b;
            int i5 = (i1 & 0x7b) << 1;
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            pendingState = i6 % 128;
            int i7 = i6 % 2;
            injected = true;
            // The unchecked cast assumes this activity implements GeneratedComponentManagerHolder.
            // generatedComponent() is called only on the first pass through this block.
            GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            int i8 = pendingState;
            int i9 = i8 & 0xb;
            int i10 = i9 - ~-(-(i8 ^ 0xb | i9)) - 1;
            injectState = i10 % 128;
            int i11 = i10 % 2;
            // The component must implement SuggestUpdateActivityInjector, or this cast throws
            // ClassCastException.
            SuggestUpdateActivityInjector injector = (SuggestUpdateActivityInjector) holder.generatedComponent();
            // The activity is only checked against SuggestUpdateActivity where it is passed to the
            // injector. At that point, a runtime class other than SuggestUpdateActivity or a
            // subclass throws ClassCastException.
            Object activity = UnsafeCasts.unsafeCast(this);
            int i12 = injectState;
            int i13 = (i12 ^ 0x41 | i12 & 0x41) << 1;
            int i14 = -(~i12 & 0x41 | i12 & ~0x41);
            int i15 = (i13 & i14) + (i14 | i13);
            pendingState = i15 % 128;
            if (i15 % 2 != 0) {
                injector.injectSuggestUpdateActivity((SuggestUpdateActivity) activity);
                int i16 = 13 / 0;
            } else {
                injector.injectSuggestUpdateActivity((SuggestUpdateActivity) activity);
            }
        }
        int i4 = injectState;
        int i5 = (i4 ^ 0x45 | i4 & 0x45) << 1;
        int i6 = -(~i4 & 0x45 | i4 & ~0x45);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        pendingState = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // These overrides delegate unchanged to BaseActivity and play no part in when injection
        // happens.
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
