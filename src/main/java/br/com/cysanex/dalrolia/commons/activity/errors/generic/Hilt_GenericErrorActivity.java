/*
 * Injects GenericErrorActivity's fields through the Hilt component once the activity's context is
 * available. The constructor registers a listener that calls inject. inject obtains the component
 * from this activity through GeneratedComponentManagerHolder and hands the activity to
 * GenericErrorActivityInjector. The static counters here are separate from those of the superclass
 * and of the listener.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.GenericErrorActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenericErrorActivity extends BaseActivity {
    // Counters that only feed the parity checks in each method.
    private static int tokenState;
    private static int tokenIndex2 = 1;
    /**
     * Private, so it is separate from any flag a superclass keeps; only this class's inject reads
     * or sets it.
     */
    private boolean injected = false;

    Hilt_GenericErrorActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        int nextString2 = (2 % 2);
        // The listener's counters start with tokenState 0, so f5 is 105, odd, and the else branch
        // calls inject; f2 is then 107, also odd, so the callback returns normally.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int tokenIndex = 1;
            private static int tokenState;

            @Override
            public void onContextAvailable(Context context) {
                int f8 = (2 % 2);
                int f6 = tokenState;
                int f4 = f6 & ~105 | ~f6 & 105;
                int f3 = (f6 & 105) << 1;
                int f5 = ((f4 | f3) << 1) - (f3 ^ f4);
                tokenIndex = f5 % 128;
                if (f5 % 2 == 0) {
                    Hilt_GenericErrorActivity.this.inject();
                    int i = 90 / 0;
                } else {
                    Hilt_GenericErrorActivity.this.inject();
                }
                int exception2 = tokenState;
                int f1 = exception2 & 107;
                int f7 = (exception2 | 107) & ~f1;
                int f9 = -(-(f1 << 1));
                int f2 = (f7 ^ f9) + ((f7 & f9) << 1);
                tokenIndex = f2 % 128;
                if (f2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        // For the first instance tokenIndex2 is 1, so f is 68, even, and construction continues
        // with tokenState set to 68.
        int n = tokenIndex2;
        int masked = n & 67;
        int combined = n ^ 67 | masked;
        int f = ((masked | combined) << 1) - (combined ^ masked);
        tokenState = f % 128;
        if (f % 2 != 0) {
            throw null;
        }
    }

    /**
     * On that first instance, inject starts from tokenState 68: r is 187, so tokenIndex2 becomes
     * 59. The final value s is 108, even, so no exception follows.
     */
    @Override
    public void inject() {
        int nextString6 = (2 % 2);
        int s2 = tokenState;
        int r = ((s2 | 119) << 1) - (s2 ^ 119);
        int r3 = r % 128;
        tokenIndex2 = r3;
        int r2 = r % 2;
        if (!this.injected) {
            r3 += 115;
            tokenState = r3 % 128;
            int r4 = r3 % 2;
            // Set before the component call, so a nested inject made during injection returns
            // without injecting twice.
            this.injected = true;
            // This object must implement GeneratedComponentManagerHolder, the component must
            // implement GenericErrorActivityInjector, and this must be a GenericErrorActivity, or
            // the casts throw ClassCastException.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int s3 = tokenState;
            int s4 = (s3 & 49) + (s3 | 49);
            tokenIndex2 = s4 % 128;
            int parity = s4 % 2;
            ((GenericErrorActivityInjector) component).injectGenericErrorActivity((GenericErrorActivity) UnsafeCasts.unsafeCast(this));
            int s5 = tokenState;
            int masked = s5 & 99;
            int combined = s5 ^ 99 | masked;
            int o = (masked ^ combined) + ((combined & masked) << 1);
            tokenIndex2 = o % 128;
            int parity2 = o % 2;
        }
        int s1 = tokenIndex2;
        int s = -2 - ~(((s1 | 92) << 1) - (s1 ^ 92));
        tokenState = s % 128;
        if (s % 2 != 0) {
            throw null;
        }
    }

    /**
     * These overrides only call super, so BaseActivity's behavior applies unchanged.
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
