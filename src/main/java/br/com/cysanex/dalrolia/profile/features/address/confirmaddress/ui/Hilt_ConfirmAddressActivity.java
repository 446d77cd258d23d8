/*
 * Base activity that performs Hilt member injection for ConfirmAddressActivity. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() takes the
 * generated component from the activity itself and hands the activity to ConfirmAddressInjector.
 * The injected flag lets that handoff happen at most once per instance. The context, resource and
 * lifecycle overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.address.confirmaddress.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ConfirmAddressInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmAddressActivity extends BaseActivity {

    // State values for the parity checks spread through the methods
    private static int seed = 1;
    private static int counter;
    /**
     * Set to true before the component is asked to inject, so any later call of inject() on the
     * same instance skips the component lookup and the field injection.
     */
    private boolean injected = false;

    /**
     * Registration has to happen here, before any context is attached. That way the listener is
     * already in place when the activity receives its context and can inject the fields before
     * subclass code uses them.
     */
    Hilt_ConfirmAddressActivity() {
        observeLoadingState();
    }

    private void observeLoadingState() {
        int i = 2 % 2;
        // The anonymous listener keeps its own static seed and counter, separate from the outer
        // class's fields of the same names. Its only effect on the activity is the call to
        // inject().
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int seed = 1;
            private static int counter;

            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = counter;
                int i2 = (i1 ^ 0x61) + ((i1 & 0x61) << 1);
                seed = i2 % 128;
                if (i2 % 2 == 0) {
                    Hilt_ConfirmAddressActivity.this.inject();
                    int i3 = 83 / 0;
                } else {
                    Hilt_ConfirmAddressActivity.this.inject();
                }
            }
        });
        int i1 = seed;
        int i2 = (i1 ^ 0x6d) + ((i1 & 0x6d) << 1);
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = seed;
        int i2 = i1 ^ 0x15;
        int i3 = -(-((i1 & 0x15) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        // Guards against double injection, for example if inject() is reached both from the
        // listener and from another path.
        if (!this.injected) {
            this.injected = true;
            // Relies on the concrete activity implementing GeneratedComponentManagerHolder. The
            // returned component is then cast to ConfirmAddressInjector, and
            // injectConfirmAddressActivity fills the fields of this instance, cast to
            // ConfirmAddressActivity.
            Object generatedComponent = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i5 = seed;
            int i6 = (i5 & 0x6f) + (i5 | 0x6f);
            counter = i6 % 128;
            int i7 = i6 % 2;
            ((ConfirmAddressInjector) generatedComponent).injectConfirmAddressActivity((ConfirmAddressActivity) UnsafeCasts.unsafeCast(this));
            int i8 = counter;
            int i9 = i8 & 0x31;
            int i10 = (i8 | 0x31) & ~i9;
            int i11 = -(-(i9 << 1));
            int i12 = (i10 & i11) + (i10 | i11);
            seed = i12 % 128;
            int i13 = i12 % 2;
        }
        int i5 = counter;
        int i6 = ((i5 | 0x7e) << 1) - (i5 ^ 0x7e) - 1;
        seed = i6 % 128;
        int i7 = i6 % 2;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.content.ContextWrapper, android.view.ContextThemeWrapper, android.content.Context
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

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    public void onResume() {
        super.onResume();
    }
}
