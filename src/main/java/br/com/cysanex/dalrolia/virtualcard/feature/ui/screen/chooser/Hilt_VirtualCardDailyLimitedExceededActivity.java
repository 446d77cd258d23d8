/*
 * Provides an abstract Activity base that injects dependencies into
 * VirtualCardDailyLimitedExceededActivity once the activity's context becomes available. The
 * constructor registers a context-available listener whose callback calls inject(). inject()
 * checks a per-instance flag, gets the generated component through GeneratedComponentManagerHolder
 * and passes this activity to VirtualCardDailyLimitedExceededInjector. Two static int counters are
 * rewritten along these paths with bitwise and % 128 arithmetic, and every instance shares them.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.chooser;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.VirtualCardDailyLimitedExceededInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualCardDailyLimitedExceededActivity extends BaseActivity {

    // Opaque control-flow counters
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Per-instance marker that inject() sets on its first pass so that later calls skip member
     * injection.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend this base.
     */
    Hilt_VirtualCardDailyLimitedExceededActivity() {
        initInjectionListener();
    }

    private void initInjectionListener() {
        int i = 2 % 2;
        // Injection is deferred to this callback rather than run in the constructor itself, so it
        // happens once a context is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerCounter;
            private static int listenerState = 1;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = listenerState;
                int i2 = i1 & ~0x25 | ~i1 & 0x25;
                int i3 = -(-((i1 & 0x25) << 1));
                int i4 = (i2 & i3) + (i3 | i2);
                listenerCounter = i4 % 128;
                int i5 = i4 % 2;
                // Delegates to the outer activity, whose injected flag makes repeated callbacks
                // harmless.
                Hilt_VirtualCardDailyLimitedExceededActivity.this.inject();
                if (i5 != 0) {
                    throw null;
                }
            }
        });
        int i1 = flowState;
        int i2 = i1 & 0x4f;
        int i3 = (i1 ^ 0x4f | i2) << 1;
        int i4 = -((i1 | 0x4f) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        // Java's % keeps the sign of its left operand, so the stored counter lies between -127 and
        // 127.
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * This override and the ones that follow only forward to BaseActivity.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = i1 & 3;
        int i3 = i1 | 3;
        int i4 = (i2 & i3) + (i2 | i3);
        flowState = i4 % 128;
        int i5 = i4 % 2;
        // The flag is set before the component call, so an exception during injection still leaves
        // it true and no later call retries.
        if (!this.injected) {
            int i6 = i1 & 0x7b;
            int i7 = -(-(i1 ^ 0x7b | i6));
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            flowState = i8 % 128;
            int i9 = i8 % 2;
            this.injected = true;
            // The explicit cast throws ClassCastException unless the runtime activity implements
            // GeneratedComponentManagerHolder.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i10 = flowCounter;
            int i11 = i10 & 0x13;
            int i12 = (i10 ^ 0x13 | i11) << 1;
            int i13 = -((i10 | 0x13) & ~i11);
            int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
            flowState = i14 % 128;
            int i15 = i14 % 2;
            ((VirtualCardDailyLimitedExceededInjector) component).injectVirtualCardDailyLimitedExceededActivity((VirtualCardDailyLimitedExceededActivity) UnsafeCasts.unsafeCast(this));
            int i16 = flowCounter;
            int i17 = i16 & 0x43;
            int i18 = (i16 ^ 0x43 | i17) << 1;
            int i19 = -((i16 | 0x43) & ~i17);
            int i20 = (i18 & i19) + (i19 | i18);
            flowState = i20 % 128;
            int i21 = i20 % 2;
        }
        int i6 = flowCounter;
        // With flowCounter 0, this gives (0x55 << 1) - 0x55 = 170 - 85 = 85, so flowState becomes
        // 85.
        int i7 = ((i6 | 0x55) << 1) - (i6 ^ 0x55);
        flowState = i7 % 128;
        int i8 = i7 % 2;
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
