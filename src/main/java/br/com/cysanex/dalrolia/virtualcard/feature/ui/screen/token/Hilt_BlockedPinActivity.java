/*
 * Provides an abstract Activity base that injects dependencies into BlockedPinActivity once its
 * context becomes available. The constructor registers a context-available listener, and the
 * listener calls inject(). inject() wraps its one-time injection in a labeled block that it leaves
 * early when the instance is already injected. The static counters flowState and flowCounter feed
 * each other through constant additions and bitwise mixing reduced % 128, and all instances share
 * them.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.token;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.BlockedPinInjector2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlockedPinActivity extends BaseActivity {

    // Opaque control-flow counters
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Ensures that the generated injector runs at most once for each activity instance.
     */
    private boolean injected = false;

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

    Hilt_BlockedPinActivity() {
        initInjectionListener();
    }

    private void initInjectionListener() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerState = 1;
            private static int listenerCounter;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = listenerState;
                // With listenerState 1: (1 & 0x27) + (1 | 0x27) = 1 + 39 = 40.
                int i2 = (i1 & 0x27) + (i1 | 0x27);
                listenerCounter = i2 % 128;
                int i3 = i2 % 2;
                // Runs inside the callback so injection follows context attachment.
                Hilt_BlockedPinActivity.this.inject();
                int i4 = listenerState;
                int i5 = i4 & 0x6f;
                int i6 = -(-(i4 | 0x6f));
                int i7 = (i5 & i6) + (i6 | i5);
                listenerCounter = i7 % 128;
                int i8 = i7 % 2;
            }
        });
        int i1 = flowCounter;
        int i2 = i1 & 7;
        int i3 = (i1 | 7) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 & i4) + (i3 | i4);
        flowState = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        // With the initial flowState 1, i1 is 116 and is even, so the else-if branch only checks
        // the injected flag.
        int i1 = flowState + 115;
        int i2 = i1 % 128;
        flowCounter = i2;
        // Breaking out of injectOnce skips injection but still reaches the final counter update
        // below.
        injectOnce: {
            if (i1 % 2 != 0) {
                boolean injected = this.injected;
                int i3 = 42 / 0;
                if (injected) {
                    break injectOnce;
                }
            } else if (this.injected) {
                break injectOnce;
            }
            // Continuing with i2 = 116: (118 << 1) - 50 - 1 = 185, and 185 % 128 stores 57 in
            // flowState.
            int i3 = ((i2 | 0x46) << 1) - (i2 ^ 0x46) - 1;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            // Set before the injector call, so an exception thrown during injection does not cause
            // a retry.
            this.injected = true;
            // The generated component is reached by casting this activity to
            // GeneratedComponentManagerHolder; that explicit cast fails if the activity does not
            // implement the interface.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i5 = flowState;
            int i6 = i5 & 0x4f;
            int i7 = i6 + (i5 ^ 0x4f | i6);
            flowCounter = i7 % 128;
            int i8 = i7 % 2;
            ((BlockedPinInjector2) component).injectBlockedPinActivity((BlockedPinActivity) UnsafeCasts.unsafeCast(this));
            int i9 = flowState;
            int i10 = ((i9 | 0x22) << 1) - (i9 ^ 0x22) - 1;
            flowCounter = i10 % 128;
            int i11 = i10 % 2;
        }
        int i3 = flowCounter;
        // Runs whether or not injection happened, so each call to inject() advances flowState.
        int i4 = (i3 & ~1 | ~i3 & 1) - ~((i3 & 1) << 1) - 1;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
