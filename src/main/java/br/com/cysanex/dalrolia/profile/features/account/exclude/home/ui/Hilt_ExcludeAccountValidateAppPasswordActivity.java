/*
 * Hilt base for ExcludeAccountValidateAppPasswordActivity, following the same pattern: a listener
 * added in the constructor calls inject once the context is available. inject injects the members
 * of this instance only once, through the ExcludeAccountValidateAppPasswordInjector that it takes
 * from the generated component. Its static counters are advanced by additions written as bit
 * masks. They start at stateIndex 1 and stateBits 0 here, and the parity rules differ: the
 * constructor throws on odd, the listener throws on even after injecting, and inject itself never
 * throws.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ExcludeAccountValidateAppPasswordInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExcludeAccountValidateAppPasswordActivity extends BaseActivity {
    // Counters mixed by the opaque arithmetic; an unexpected parity ends in a deliberate throw.
    private static int stateIndex = 1;
    private static int stateBits;
    /**
     * Set in both branches before the component lookup, so injection runs at most once per
     * activity instance.
     */
    private boolean injected = false;

    Hilt_ExcludeAccountValidateAppPasswordActivity() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerBits = 1;
            private static int listenerIndex;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int current = listenerIndex;
                int doubled = (current ^ 0x73 | current & 0x73) << 1;
                int negated = -(~current & 0x73 | current & ~0x73);
                // next is listenerIndex + 0x73; starting from 0 this gives 115, which is odd, so
                // the single inject call below is taken.
                int next = (doubled ^ negated) + ((negated & doubled) << 1);
                listenerBits = next % 128;
                if (next % 2 == 0) {
                    Hilt_ExcludeAccountValidateAppPasswordActivity.this.inject();
                    ((Object) null).hashCode();
                    throw null;
                }
                Hilt_ExcludeAccountValidateAppPasswordActivity.this.inject();
                int bits = listenerBits;
                int common = bits & 0x21;
                int afterDoubled = (bits ^ 0x21 | common) << 1;
                int afterNegated = -((bits | 0x21) & ~common);
                // afterNext is listenerBits + 0x21; after the first call, 115 becomes 148, and
                // listenerIndex is stored as 20.
                int afterNext = ((afterDoubled | afterNegated) << 1) - (afterNegated ^ afterDoubled);
                listenerIndex = afterNext % 128;
                int afterParity = afterNext % 2;
            }
        });
        int current = stateIndex;
        // next is stateIndex + 0x79; the initial 1 gives 122, which is even, so construction does
        // not throw.
        int next = (current ^ 0x79) + ((current & 0x79) << 1);
        stateBits = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int current = stateIndex;
        int common = current & 0x63;
        // Expands to stateIndex + 0x63: the initial 1 gives 100.
        int next = common - ~-(-(current ^ 0x63 | common)) - 1;
        int nextBits = next % 128;
        stateBits = nextBits;
        int parity = next % 2;
        if (!injected) {
            int exclusive = nextBits & ~0x63 | ~nextBits & 0x63;
            int carry = -(-((0x63 & nextBits) << 1));
            // innerNext is stateBits + 0x63: 100 becomes 199, and stateIndex is stored as 71.
            int innerNext = ((exclusive | carry) << 1) - (exclusive ^ carry);
            stateIndex = innerNext % 128;
            Object holder;
            // Both branches set the flag and cast this identically, so the parity has no effect on
            // the result here.
            if (innerNext % 2 == 0) {
                injected = true;
                holder = UnsafeCasts.unsafeCast(this);
            } else {
                injected = true;
                holder = UnsafeCasts.unsafeCast(this);
            }
            Object component = ((GeneratedComponentManagerHolder) holder).generatedComponent();
            int index = stateIndex;
            // componentNext is stateIndex + 9: 71 becomes 80, and its parity is not used.
            int componentNext = (index & ~9 | ~index & 9) - ~((index & 9) << 1) - 1;
            stateBits = componentNext % 128;
            int componentParity = componentNext % 2;
            ((ExcludeAccountValidateAppPasswordInjector) component)
                    .injectExcludeAccountValidateAppPasswordActivity((ExcludeAccountValidateAppPasswordActivity) UnsafeCasts.unsafeCast(this));
            int bits = stateBits;
            int afterCommon = bits & 0x21;
            int either = bits ^ 0x21 | afterCommon;
            int afterNext = (afterCommon ^ either) + ((either & afterCommon) << 1);
            stateIndex = afterNext % 128;
            int afterParity = afterNext % 2;
        }
        int index = stateIndex;
        // finalNext is stateIndex + 9; unlike the other class, its parity is computed but nothing
        // branches on it.
        int finalNext = ((index | 9) << 1) - (index ^ 9);
        stateBits = finalNext % 128;
        int finalParity = finalNext % 2;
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
