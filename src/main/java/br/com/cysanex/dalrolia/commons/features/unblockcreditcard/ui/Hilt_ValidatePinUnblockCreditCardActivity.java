/*
 * Hooks ValidatePinUnblockCreditCardActivity into Hilt member injection. The constructor registers
 * a context-available listener whose callback calls inject(). inject() fetches the generated
 * component through this activity, casts it to ValidatePinUnblockCreditCardActivityInjector and
 * hands it the activity. Both branches of the first call set the injected flag, so later calls go
 * straight to the counter update at the end. The static counters are shared across instances, and
 * the other overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ValidatePinUnblockCreditCardActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValidatePinUnblockCreditCardActivity extends BaseActivity {

    // Counters that only feed the obfuscator's opaque predicates.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Per instance; set to true on the first inject() call whichever branch runs.
     */
    private boolean injected = false;

  Hilt_ValidatePinUnblockCreditCardActivity() {
    super();
    _initHiltInternal14();
  }

    /**
     * Runs from the constructor, so registration comes before the activity's context becomes
     * available.
     */
    private void _initHiltInternal14() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            // These are the listener's own statics and shadow the outer counters; its callback
            // reads and writes only these.
            private static int flowCounter;
            private static int flowState = 1;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = flowCounter;
                int i2 = (i1 & 11) + (i1 | 11);
                flowState = i2 % 128;
                int i3 = i2 % 2;
                // Delegates to the enclosing activity's inject(), which does the component lookup.
                Hilt_ValidatePinUnblockCreditCardActivity.this.inject();
                int i4 = flowCounter;
                int i5 = i4 & 17;
                int i6 = ((i4 | 17) & ~i5) + (i5 << 1);
                flowState = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
            }
        });
        int i1 = flowState;
        int i2 = (i1 & ~25 | ~i1 & 25) + ((i1 & 25) << 1);
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = ((i1 | 88) << 1) - (i1 ^ 88) - 1;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        if (!injected) {
            int i4 = i1 & 111;
            // -(-x) is x, so i5 is just (i1 ^ 111) | (i1 & 111), which equals i1 | 111.
            int i5 = -(-(i1 ^ 111 | i4));
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            flowState = i6 % 128;
            Object o;
            if (i6 % 2 == 0) {
                injected = true;
                o = UnsafeCasts.unsafeCast(this);
            } else {
                injected = true;
                o = UnsafeCasts.unsafeCast(this);
            }
            // The component is taken from the GeneratedComponentManagerHolder view of this
            // activity before the cast to the injector type; a component of another type throws
            // ClassCastException at that cast.
            Object component = ((GeneratedComponentManagerHolder) o).generatedComponent();
            int i7 = flowCounter;
            int i8 = ((i7 | 106) << 1) - (i7 ^ 106) - 1;
            flowState = i8 % 128;
            int i9 = i8 % 2;
            ((ValidatePinUnblockCreditCardActivityInjector) component)
                    .injectValidatePinUnblockCreditCardActivity((ValidatePinUnblockCreditCardActivity) UnsafeCasts.unsafeCast(this));
            int i10 = flowCounter;
            int i11 = ((i10 | 19) << 1) - (~i10 & 19 | i10 & ~19);
            flowState = i11 % 128;
            if (i11 % 2 == 0) {
                int i12 = 5 / 5;
            }
        }
        int i4 = flowState;
        int i5 = (i4 ^ 67 | i4 & 67) << 1;
        int i6 = -(~i4 & 67 | i4 & ~67);
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        flowCounter = i7 % 128;
        int i8 = i7 % 2;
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
