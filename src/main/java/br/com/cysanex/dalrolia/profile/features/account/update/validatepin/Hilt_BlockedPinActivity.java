/*
 * Injects dependencies into the blocked-PIN screen, as an abstract activity base. The constructor
 * registers a context listener that calls inject. inject fetches the generated component through
 * GeneratedComponentManagerHolder and has it fill this instance; the injected flag limits this to
 * once per activity. Two static integers shared by all instances, plus two more inside the
 * listener, are advanced through bitwise sums modulo 128, and their parities select paths. The
 * lifecycle overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.account.update.validatepin;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.BlockedPinInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlockedPinActivity extends BaseActivity {
    private boolean injected = false;
    // State for the obfuscated control-flow checks
    private static int branchSeed = 1;
    private static int branchCounter = 0;

    Hilt_BlockedPinActivity() {
        super();
        this.registerContextListener();
    }

    private void registerContextListener() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerCounter = 0;
            private static int listenerSeed = 1;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = listenerSeed;
                int i2 = i1 & 0x79;
                int i3 = -(-(i1 ^ 0x79 | i2));
                // Equals listenerSeed + 121; from 1 this gives 122.
                int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
                listenerCounter = i4 % 128;
                int i5 = i4 % 2;
                Hilt_BlockedPinActivity.this.inject();
                int i6 = listenerCounter;
                // Equals listenerCounter + 55, so 122 gives 177, stored as 49. listenerSeed starts
                // odd, and odd + 121 is even, so this sum stays odd and listenerSeed stays odd on
                // every call. That keeps the method on its normal return.
                int i7 = (i6 & 0x38) + (i6 | 0x38) - 1;
                listenerSeed = i7 % 128;
                if (i7 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        int i1 = branchCounter;
        // Equals branchCounter + 81; from the initial 0 this is 81, which is odd, so registration
        // completes normally.
        int i2 = (i1 & ~0x51 | ~i1 & 0x51) + ((i1 & 0x51) << 1);
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = branchCounter;
        int i2 = i1 & 0x1b;
        int i3 = i1 ^ 0x1b | i2;
        // Equals branchCounter + 27. On the first inject, branchCounter is still 0, giving 27,
        // which is odd, so execution reaches the flag check.
        int i4 = (i2 & i3) + (i3 | i2);
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        // The flag is set before the component call, so repeat calls, including the listener's,
        // skip straight to the tail.
        if (!injected) {
            injected = true;
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i5 = branchSeed;
            int i6 = i5 & 0x23;
            int i7 = (i5 | 0x23) & ~i6;
            int i8 = -(-(i6 << 1));
            // Equals branchSeed + 35; 27 gives 62, which is even, so the injector call after the
            // if runs.
            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
            branchCounter = i9 % 128;
            if (i9 % 2 != 0) {
                ((BlockedPinInjector) component).injectBlockedPinActivity(UnsafeCasts.<BlockedPinActivity>unsafeCast(this));
                throw null;
            }
            ((BlockedPinInjector) component).injectBlockedPinActivity(UnsafeCasts.<BlockedPinActivity>unsafeCast(this));
        }
        int i5 = branchCounter;
        int i6 = i5 & 0x49;
        // Equals branchCounter + 73; 62 gives 135, which is odd, stored as 7.
        int i7 = ((i5 | 0x49) & ~i6) + (i6 << 1);
        branchSeed = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 6 / 0;
        }
    }

    /**
     * Like the overrides below, this only forwards to BaseActivity.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
