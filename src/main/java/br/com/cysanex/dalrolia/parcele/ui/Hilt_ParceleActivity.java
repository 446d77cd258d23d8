/*
 * Performs member injection for ParceleActivity once a context becomes available. The constructor
 * registers a listener, the listener calls inject, and inject fetches the component from the
 * activity and hands the concrete ParceleActivity to ParceleActivityInjector. An instance flag
 * limits injection to one run per object. Static counters shared by all instances advance on each
 * call, and the parity of each result picks which of two paths a step takes. The lifecycle and
 * context overrides defer straight to BaseActivity.
 */
package br.com.cysanex.dalrolia.parcele.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ParceleActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ParceleActivity extends BaseActivity {
    // Branch counters updated on each call.
    private static int roundCount = 1;
    private static int roundState;
    /**
     * Set before the component lookup, so any later call to inject on the same object skips
     * straight to the counter update at the end.
     */
    private boolean injected = false;

    Hilt_ParceleActivity() {
        observeLoadingState();
    }

    private void observeLoadingState() {
        int i = 2 % 2;
        // Injection waits for this callback rather than running in the constructor, where no base
        // context has been attached to the activity yet.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int roundCount = 1;
            private static int roundState;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                // This roundState is the listener's own static field, and nothing assigns it, so
                // i1 is 0 on every call. (i1 & 54) + (i1 | 54) equals i1 + 54, and ~i2 + (i2 << 1)
                // equals i2 - 1, giving 53. That odd value leads to the inject call below.
                int i1 = roundState;
                int i2 = (i1 & 54) + (i1 | 54);
                int i3 = ~i2 + (i2 << 1);
                roundCount = i3 % 128;
                if (i3 % 2 == 0) {
                    Hilt_ParceleActivity.this.inject();
                    throw null;
                }
                Hilt_ParceleActivity.this.inject();
            }
        });
        int i1 = roundState;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this stores roundState + 93 in the outer
        // roundCount; from fresh counters that is 93.
        int i2 = ((i1 | 93) << 1) - (i1 ^ 93);
        roundCount = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = roundCount;
        int i2 = i1 & 103;
        int i3 = (i1 | 103) & ~i2;
        int i4 = i2 << 1;
        // i3 is i1 ^ 103 and i4 is twice i1 & 103, so i5 is i1 + 103. With roundCount at 93 after
        // construction that gives 196, which is even, so execution passes to the injection check.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        roundState = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (!this.injected) {
            this.injected = true;
            // This cast requires the object to implement GeneratedComponentManagerHolder, and the
            // one below requires the component to implement ParceleActivityInjector; otherwise a
            // ClassCastException is thrown.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int i6 = roundCount + 13;
            roundState = i6 % 128;
            int i7 = i6 % 2;
            ParceleActivityInjector injector = (ParceleActivityInjector) component;
            if (i7 != 0) {
                injector.injectParceleActivity((ParceleActivity) UnsafeCasts.unsafeCast(this));
                throw null;
            }
            injector.injectParceleActivity((ParceleActivity) UnsafeCasts.unsafeCast(this));
        }
        int i6 = roundCount;
        int i7 = ((i6 | 38) << 1) - (i6 ^ 38);
        int i8 = ~i7 + (i7 << 1);
        roundState = i8 % 128;
        int i9 = i8 % 2;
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
