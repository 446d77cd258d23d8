/*
 * Hooks UnblockCreditCardActivity into Hilt member injection. The constructor adds a
 * context-available listener. When the context arrives, that listener calls inject(), which
 * reaches the generated component through this activity and has it fill the subclass's fields. The
 * injected flag gates repeat calls, and the static counters are shared by every instance. The
 * remaining overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.UnblockCreditCardActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnblockCreditCardActivity extends BaseActivity {

    // Counters that only feed the obfuscator's opaque predicates.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Read by inject() before any lookup; while it is true, the component lookup and injection are
     * skipped.
     */
    private boolean injected = false;

  Hilt_UnblockCreditCardActivity() {
    super();
    _initHiltInternal10();
  }

    /**
     * Called from the constructor, so the listener is registered before the activity's context
     * becomes available and the callback can fire.
     */
    private void _initHiltInternal10() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            // These statics belong to the listener class and shadow the activity's counters, so
            // updates inside onContextAvailable never touch the outer flowState or flowCounter.
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = flowState;
                int i2 = (i1 & 10) + (i1 | 10) - 1;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                Hilt_UnblockCreditCardActivity.this.inject();
                int i4 = flowState;
                int i5 = ((i4 | 35) << 1) - (i4 ^ 35);
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
            }
        });
        int i1 = flowCounter;
        int i2 = (i1 ^ 103) + ((i1 & 103) << 1);
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = (i1 ^ 43 | i1 & 43) << 1;
        int i3 = -(i1 & ~43 | ~i1 & 43);
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        // On the first call, this activity is cast to GeneratedComponentManagerHolder and its
        // component is cast to UnblockCreditCardActivityInjector. The activity is then passed in
        // as UnblockCreditCardActivity. A mismatched component or subclass would throw
        // ClassCastException.
        if (!injected) {
            // The flag value depends on parity here: with flowState at its initial 1, i1 becomes
            // 104, which is even, so the else branch sets injected to true.
            i1 += 103;
            flowCounter = i1 % 128;
            Object o;
            if (i1 % 2 != 0) {
                injected = false;
                o = UnsafeCasts.unsafeCast(this);
            } else {
                injected = true;
                o = UnsafeCasts.unsafeCast(this);
            }
            ((UnblockCreditCardActivityInjector) ((GeneratedComponentManagerHolder) o).generatedComponent())
                    .injectUnblockCreditCardActivity((UnblockCreditCardActivity) UnsafeCasts.unsafeCast(this));
            int i6 = flowState;
            int i7 = (i6 ^ 93 | i6 & 93) << 1;
            int i8 = -(~i6 & 93 | i6 & ~93);
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            flowCounter = i9 % 128;
            int i10 = i9 % 2;
        }
        int i6 = flowCounter;
        int i7 = ((i6 ^ 29 | i6 & 29) << 1) - (~i6 & 29 | i6 & ~29);
        flowState = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * This and the overrides below only call the BaseActivity implementation.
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
