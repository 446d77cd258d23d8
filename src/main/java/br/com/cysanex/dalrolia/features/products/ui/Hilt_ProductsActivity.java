/*
 * Builds the Products activity's base layer and injects its dependencies once a context becomes
 * available. The constructor registers a context listener whose callback calls inject(). inject()
 * takes the component held by the activity itself, casts it to ProductsActivityInjector and passes
 * the activity to injectProductsActivity. The injected flag is checked before each lookup. Static
 * counters flowState and flowCheck are shared by every instance and rewritten with bit arithmetic
 * in each method. The lifecycle overrides at the end only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.features.products.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ProductsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductsActivity extends BaseActivity {
    // Control-flow counters; only their parity decides the trap branches below.
    private static int flowState = 1;
    private static int flowCheck;
    /**
     * Set true only on the branch where i8 is even; while it stays false, every inject() call
     * repeats the component lookup.
     */
    private boolean injected = false;

    /**
     * Registering the listener here ties injection to the context-available callback rather than
     * to a later lifecycle method.
     */
    Hilt_ProductsActivity() {
        _internalInitHiltComponent();
    }

    private void _internalInitHiltComponent() {
        int i2 = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
                // The anonymous listener keeps its own counters, separate from the activity's
                // statics of the same names.
                private static int flowState = 1;
                private static int flowCheck;

                @Override
                public void onContextAvailable(Context context) {
                    int i2 = 2 % 2;
                    // On the first callback flowState is 1, so i3 is 23 and i4 = ~23 + 46 = -24 +
                    // 46 = 22, which is stored in flowCheck.
                    int i3 = flowState + 22;
                    int i4 = ~i3 + (i3 << 1);
                    flowCheck = i4 % 128;
                    int i5 = i4 % 2;
                    Hilt_ProductsActivity.this.inject();
                    int i6 = flowCheck;
                    // With flowCheck at 22, i7 = (22 ^ 9) + ((22 & 9) << 1) = 31 + 0 = 31, which
                    // is odd, so the division branch is skipped.
                    int i7 = (i6 ^ 9) + ((i6 & 9) << 1);
                    flowState = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 68 / 0;
                    }
                }
            });
        int i7 = flowCheck;
        // On first construction flowCheck is 0, so i8 = 5 - ~0 - 1 = 5, which is odd, and the
        // division is skipped.
        int i8 = (i7 ^ 5) - ~-(-((i7 & 5) << 1)) - 1;
        flowState = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 4 / 0;
        }
    }

    @Override
    public void inject() {
        int i2 = 2 % 2;
        int i3 = flowCheck;
        int i4 = i3 & 0x63;
        int i5 = -(-(i3 ^ 0x63 | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        int i7 = i6 % 128;
        flowState = i7;
        if (i6 % 2 == 0) {
            throw null;
        }
        if (!this.injected) {
            int i8 = ((i7 | 0x7e) << 1) - (i7 ^ 0x7e) - 1;
            flowCheck = i8 % 128;
            Object generatedComponent;
            if (i8 % 2 != 0) {
                this.injected = false;
                generatedComponent = UnsafeCasts.unsafeCast(this);
            } else {
                this.injected = true;
                generatedComponent = UnsafeCasts.unsafeCast(this);
            }
            ((ProductsActivityInjector) ((GeneratedComponentManagerHolder) generatedComponent).generatedComponent()).injectProductsActivity((ProductsActivity) UnsafeCasts.unsafeCast(this));
            int i9 = flowState;
            int i10 = i9 & 0x6d;
            int i11 = -(-(i9 ^ 0x6d | i10));
            int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
            flowCheck = i12 % 128;
            int i13 = i12 % 2;
        }
        int i14 = flowState;
        int i15 = ((i14 | 0x47) << 1) - (i14 ^ 0x47);
        flowCheck = i15 % 128;
        if (i15 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * These overrides add nothing beyond calling the BaseActivity implementation.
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
