/*
 * Hilt base for ExcludeAccountHomeActivity: it arranges for the activity's fields to be injected
 * once, when the Activity's context becomes available. The constructor registers a context
 * listener that calls inject; inject asks the Hilt-generated component for the
 * ExcludeAccountHomeInjector and passes this activity to it. The static counters are shared by
 * every instance and carry over between calls, so a given parity check depends on how many
 * injections came before. The lifecycle and context overrides only call super.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ExcludeAccountHomeInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExcludeAccountHomeActivity extends BaseActivity {
    // Counters mixed by the opaque arithmetic; an unexpected parity ends in a deliberate throw.
    private static int stateIndex;
    private static int stateBits = 1;
    /**
     * Per-instance flag set before the component lookup, so a repeated inject call on the same
     * activity skips the members injection.
     */
    private boolean injected = false;

    Hilt_ExcludeAccountHomeActivity() {
        // Registering here means injection happens when ComponentActivity dispatches context
        // availability in its onCreate, before code that a subclass runs after calling
        // super.onCreate.
        addInjectionListener();
    }

    private void addInjectionListener() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerIndex;
            private static int listenerBits = 1;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                // listenerIndex is never reassigned in this listener, so next is always 27 and
                // parity is always 1, and the division after inject is never reached.
                int next = listenerIndex + 27;
                listenerBits = next % 128;
                int parity = next % 2;
                Hilt_ExcludeAccountHomeActivity.this.inject();
                if (parity == 0) {
                    int trap = 87 / 0;
                }
            }
        });
        int current = stateIndex;
        int common = current & 0x4d;
        int exclusive = (current | 0x4d) & ~common;
        int carry = -(-(common << 1));
        // The masked terms add 0x4d to stateIndex: from the initial 0 this gives 77, which is odd,
        // so the throw below is skipped.
        int next = (exclusive ^ carry) + ((exclusive & carry) << 1);
        stateBits = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int current = stateIndex;
        int common = current & 0x5f;
        int doubled = (current ^ 0x5f | common) << 1;
        int negated = -((current | 0x5f) & ~common);
        // The bit mix equals stateIndex + 0x5f; on the first injection with stateIndex 0,
        // stateBits becomes 95.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        int nextBits = next % 128;
        stateBits = nextBits;
        int parity = next % 2;
        if (!injected) {
            int innerCommon = nextBits & 7;
            int innerNext = ((nextBits ^ 7 | innerCommon) << 1) - ((nextBits | 7) & ~innerCommon);
            stateIndex = innerNext % 128;
            int innerParity = innerNext % 2;
            injected = true;
            // Asks the Hilt component holder behind this activity for its generated component;
            // unsafeCast performs an unchecked cast.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int bits = stateBits;
            int sum = (bits & 0x74) + (bits | 0x74);
            // sum is stateBits + 0x74 and sumNext is sum - 1. On the first run, 95 gives 211 and
            // then 210, which is even, so injection takes the path below instead of the throwing
            // branch.
            int sumNext = ~sum + (sum << 1);
            stateIndex = sumNext % 128;
            if (sumNext % 2 != 0) {
                ((ExcludeAccountHomeInjector) component).injectExcludeAccountHomeActivity((ExcludeAccountHomeActivity) UnsafeCasts.unsafeCast(this));
                ((Object) null).hashCode();
                throw null;
            }
            ((ExcludeAccountHomeInjector) component).injectExcludeAccountHomeActivity((ExcludeAccountHomeActivity) UnsafeCasts.unsafeCast(this));
            int afterBits = stateBits;
            int afterNext = (afterBits ^ 0x4f) + ((afterBits & 0x4f) << 1);
            stateIndex = afterNext % 128;
            int afterParity = afterNext % 2;
        }
        int index = stateIndex;
        int finalCommon = index & 0x3d;
        // finalNext is stateIndex + 0x3d; on the first run stateIndex is 46, which gives 107, odd,
        // so inject returns normally.
        int finalNext = ((index ^ 0x3d | finalCommon) << 1) - ~-((index | 0x3d) & ~finalCommon) - 1;
        stateBits = finalNext % 128;
        if (finalNext % 2 == 0) {
            throw null;
        }
    }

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
