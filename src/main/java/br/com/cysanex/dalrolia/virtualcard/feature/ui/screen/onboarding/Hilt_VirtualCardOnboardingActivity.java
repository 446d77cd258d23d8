/*
 * Provides an abstract Activity base that injects dependencies into VirtualCardOnboardingActivity
 * when the activity's context becomes available. The constructor adds a context-available
 * listener, and that listener calls inject(). inject() runs its body only while the injected flag
 * is false. It obtains the generated component from GeneratedComponentManagerHolder, casts it to
 * VirtualCardOnboardingInjector and injects this activity. Along the way, two static counters
 * shared by all instances are recomputed with bitwise arithmetic and % 128, and their parity
 * selects which branch inject() takes.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.VirtualCardOnboardingInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualCardOnboardingActivity extends BaseActivity {

    // Opaque control-flow counters
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Records whether member injection has already run for this instance.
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

    /**
     * Registers injection at construction time so it is ready before the first context-available
     * dispatch.
     */
    Hilt_VirtualCardOnboardingActivity() {
        initInjectionListener();
    }

    private void initInjectionListener() {
        int i = 2 % 2;
        // The anonymous listener keeps its own static counters, which are separate from the
        // activity's counters.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerState = 1;
            private static int listenerCounter;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = listenerCounter;
                int i2 = i1 & 0x2f;
                int i3 = (i1 ^ 0x2f | i2) << 1;
                int i4 = -((i1 | 0x2f) & ~i2);
                int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                listenerState = i5 % 128;
                int i6 = i5 % 2;
                // Injection happens here, between two updates of the listener's counters.
                Hilt_VirtualCardOnboardingActivity.this.inject();
                if (i6 == 0) {
                    int i7 = 19 / 0;
                }
                int i7 = listenerCounter;
                // With listenerCounter 0: (0 ^ 0x34) + 0 - 1 = 51, so listenerState becomes 51.
                int i8 = (i7 ^ 0x34) + ((i7 & 0x34) << 1) - 1;
                listenerState = i8 % 128;
                int i9 = i8 % 2;
            }
        });
        int i1 = flowCounter;
        // With flowCounter 0: (0x68 << 1) - 0x68 - 1 = 208 - 104 - 1 = 103.
        int i2 = ((i1 | 0x68) << 1) - (i1 ^ 0x68) - 1;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = i1 & 0x37;
        // With flowCounter 0, ~-(0x37) is 54, so i3 = 110 - 54 - 1 = 55 and flowState becomes 55.
        int i3 = ((i1 ^ 0x37 | i2) << 1) - ~-((i1 | 0x37) & ~i2) - 1;
        int i4 = i3 % 128;
        flowState = i4;
        int i5 = i3 % 2;
        // Only the first call per instance reaches the component; the counter arithmetic after the
        // block runs on every call.
        if (!this.injected) {
            int i6 = i4 & 0x6d;
            int i7 = (i4 ^ 0x6d | i6) << 1;
            int i8 = -((i4 | 0x6d) & ~i6);
            int i9 = (i7 & i8) + (i8 | i7);
            flowCounter = i9 % 128;
            if (i9 % 2 != 0) {
                this.injected = false;
            } else {
                this.injected = true;
            }
            // Resolving the holder requires the runtime activity to implement
            // GeneratedComponentManagerHolder; otherwise the cast throws ClassCastException.
            GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            int i10 = flowState;
            int i11 = i10 & 0x31;
            int i12 = (i10 ^ 0x31 | i11) << 1;
            int i13 = -((i10 | 0x31) & ~i11);
            int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
            flowCounter = i14 % 128;
            if (i14 % 2 != 0) {
                VirtualCardOnboardingInjector injector = (VirtualCardOnboardingInjector) holder.generatedComponent();
                UnsafeCasts.unsafeCast(this);
                ((Object) null).hashCode();
                throw null;
            }
            // On the even-parity path the injector is fetched, and the activity cast to
            // VirtualCardOnboardingActivity is handed to it.
            VirtualCardOnboardingInjector injector = (VirtualCardOnboardingInjector) holder.generatedComponent();
            Object activity = UnsafeCasts.unsafeCast(this);
            int i15 = flowState;
            int i16 = (i15 | 0x55) << 1;
            int i17 = -(i15 ^ 0x55);
            int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
            flowCounter = i18 % 128;
            if (i18 % 2 != 0) {
                injector.injectVirtualCardOnboardingActivity((VirtualCardOnboardingActivity) activity);
                throw null;
            }
            injector.injectVirtualCardOnboardingActivity((VirtualCardOnboardingActivity) activity);
            int i19 = flowState;
            int i20 = i19 & 0x13;
            int i21 = i20 + (i19 ^ 0x13 | i20);
            flowCounter = i21 % 128;
            if (i21 % 2 != 0) {
                int i22 = 5 % 2;
            }
        }
        int i6 = flowCounter;
        // With flowCounter 0: 102 - 50 - 1 = 51, because ~-(51) is 50.
        int i7 = ((i6 | 0x33) << 1) - ~-(i6 ^ 0x33) - 1;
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
