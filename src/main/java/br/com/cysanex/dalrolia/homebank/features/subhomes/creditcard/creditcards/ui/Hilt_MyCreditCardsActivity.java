/*
 * Base activity for the my credit cards screen that runs field injection once a context becomes
 * available. The constructor registers an OnContextAvailableListener whose callback calls
 * inject(). inject() checks the injected flag, so the component lookup and
 * injectMyCreditCardsActivity run only on the first call. The component comes from casting this
 * activity to GeneratedComponentManagerHolder and the component to MyCreditCardsActivityInjector,
 * so a concrete subclass must be a MyCreditCardsActivity and its holder must expose that injector.
 * The context and lifecycle overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.MyCreditCardsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyCreditCardsActivity extends BaseActivity {
    // Counters that drive the parity checks in the methods below.
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * Set before the injector is called, so any later inject() call, including one made during
     * injection, skips the lookup.
     */
    private boolean injected = false;

    /**
     * The listener is registered here in the constructor, so injection is already wired up before
     * the activity has a context attached.
     */
    Hilt_MyCreditCardsActivity() {
        updateUserLocation();
    }

    private void updateUserLocation() {
        int i = 2 % 2;
        // The listener keeps its own static counters in the anonymous class, separate from the
        // activity's flowState and flowSeed.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerState;
            private static int listenerSeed = 1;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = listenerSeed;
                int i2 = i1 ^ 0x61;
                int i3 = (i1 & 0x61) << 1;
                int i4 = (i2 & i3) + (i3 | i2);
                listenerState = i4 % 128;
                int i5 = i4 % 2;
                Hilt_MyCreditCardsActivity.this.inject();
                if (i5 != 0) {
                    int i6 = 70 / 0;
                }
            }
        });
        int i1 = flowState;
        int i2 = i1 | 0x41;
        int i3 = (i2 << 1) - (~(i1 & 0x41) & i2);
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = flowSeed + 5;
        int i2 = i1 % 128;
        flowState = i2;
        int i3 = i1 % 2;
        // Ensures injection happens at most once per activity instance. Later calls only update
        // the counters.
        if (!injected) {
            int i4 = i2 | 0x1d;
            int i5 = i4 << 1;
            int i6 = -(i4 & ~(i2 & 0x1d));
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            flowSeed = i7 % 128;
            int i8 = i7 % 2;
            injected = true;
            GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            int i9 = flowSeed + 31;
            flowState = i9 % 128;
            int i10 = i9 % 2;
            MyCreditCardsActivityInjector injector = (MyCreditCardsActivityInjector) holder.generatedComponent();
            Object activity = UnsafeCasts.unsafeCast(this);
            int i11 = flowSeed + 99;
            flowState = i11 % 128;
            if (i11 % 2 != 0) {
                injector.injectMyCreditCardsActivity((MyCreditCardsActivity) activity);
                ((Object) null).hashCode();
                throw null;
            }
            injector.injectMyCreditCardsActivity((MyCreditCardsActivity) activity);
            int i12 = -2 - ~(flowSeed + 82);
            flowState = i12 % 128;
            int i13 = i12 % 2;
        }
        int i4 = flowState;
        int i5 = ((i4 | 0x2b) << 1) - (i4 ^ 0x2b);
        flowSeed = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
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
