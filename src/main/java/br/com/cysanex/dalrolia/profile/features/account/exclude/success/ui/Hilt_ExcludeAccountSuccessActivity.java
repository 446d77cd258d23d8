/*
 * Injects dependencies into the exclusion-success screen, as an abstract activity base that
 * subclasses extend. The constructor registers a listener that calls inject once the activity's
 * Context becomes available. inject asks the generated component, reached through
 * GeneratedComponentManagerHolder, to fill this instance, and the injected flag makes later calls
 * no-ops. Two static integers, shared by all instances, are rewritten at each step from sums built
 * with bitwise identities and reduced modulo 128. The lifecycle and context overrides only forward
 * to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ExcludeAccountSuccessInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExcludeAccountSuccessActivity extends BaseActivity {
    /**
     * Set before the component call, so any repeat call to inject skips injection.
     */
    private boolean injected = false;
    // State for the obfuscated control-flow checks
    private static int branchSeed = 1;
    private static int branchCounter = 0;

    /**
     * Registration happens here so the listener is in place before the framework supplies a
     * Context.
     */
    Hilt_ExcludeAccountSuccessActivity() {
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
                int i2 = i1 & 0x5d;
                int i3 = i1 ^ 0x5d | i2;
                // Equals listenerSeed + 93. listenerSeed is never written, so with its value 1
                // this is always 94, which is even, and the plain inject path below runs.
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                listenerCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    Hilt_ExcludeAccountSuccessActivity.this.inject();
                    ((Object) null).hashCode();
                    throw null;
                }
                Hilt_ExcludeAccountSuccessActivity.this.inject();
                int i5 = listenerSeed;
                int i6 = i5 & 0x19;
                // Equals listenerSeed + 25, so it is always 26, which is even, and the method
                // returns normally.
                int i7 = ((i5 ^ 0x19 | i6) << 1) - ((i5 | 0x19) & ~i6);
                listenerCounter = i7 % 128;
                if (i7 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        int i1 = branchCounter;
        int i2 = i1 & 0x7d;
        // Equals branchCounter + 125; from the initial 0 this stores 125 into branchSeed.
        int i3 = i2 + (i1 ^ 0x7d | i2);
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = branchSeed;
        // Equals branchSeed + 37; with the 125 left by the constructor this gives 162, stored as
        // 34.
        int i2 = (i1 & ~0x25 | ~i1 & 0x25) - ~-(-((i1 & 0x25) << 1)) - 1;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Only this flag gates injection; the parities computed around it never choose a branch.
        if (!injected) {
            int i4 = i1 & ~0x63 | ~i1 & 0x63;
            int i5 = -(-((i1 & 0x63) << 1));
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            branchCounter = i6 % 128;
            int i7 = i6 % 2;
            injected = true;
            // The activity must implement GeneratedComponentManagerHolder at runtime, or this cast
            // throws ClassCastException.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i8 = branchCounter;
            int i9 = (i8 ^ 0x51 | i8 & 0x51) << 1;
            int i10 = -(~i8 & 0x51 | i8 & ~0x51);
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            branchSeed = i11 % 128;
            int i12 = i11 % 2;
            ((ExcludeAccountSuccessInjector) component).injectExcludeAccountSuccessActivity(UnsafeCasts.<ExcludeAccountSuccessActivity>unsafeCast(this));
            int i13 = branchCounter;
            int i14 = i13 & 0xd;
            int i15 = i13 | 0xd;
            int i16 = (i14 & i15) + (i15 | i14);
            branchSeed = i16 % 128;
            int i17 = i16 % 2;
        }
        int i4 = branchSeed;
        int i5 = i4 & 0xd;
        int i6 = -(-(i4 ^ 0xd | i5));
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        branchCounter = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * This and the overrides below only call the BaseActivity versions, unchanged.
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
