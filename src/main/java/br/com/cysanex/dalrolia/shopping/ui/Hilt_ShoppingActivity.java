/*
 * Injects ShoppingActivity's dependencies through Hilt's generated component. The constructor
 * registers a context-available listener and updates the static counters. The listener calls
 * inject(), which, while the injected flag is false, casts the activity to
 * GeneratedComponentManagerHolder, casts its component to ShoppingActivityInjector and passes the
 * activity to injectShoppingActivity. shoppingInjectTemp and shoppingStateGuard are static, so
 * every instance reads and writes the same pair, each step adding a constant and keeping the
 * result modulo 128.
 */
package br.com.cysanex.dalrolia.shopping.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ShoppingActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingActivity extends BaseActivity {
    // Obfuscation counters; their parity decides some throwing branches.
    private static int shoppingInjectTemp;
    private static int shoppingStateGuard = 1;
    private boolean injected = false;

    Hilt_ShoppingActivity() {
        updateAuditConnection();
    }

    private void updateAuditConnection() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int shoppingListenerState = 1;
            private static int shoppingListenerTemp;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                // shoppingListenerState starts at 1, so the first call computes 96; being even, it
                // passes this branch and reaches the plain inject() below.
                int i1 = shoppingListenerState + 95;
                shoppingListenerTemp = i1 % 128;
                if (i1 % 2 != 0) {
                    Hilt_ShoppingActivity.this.inject();
                    throw null;
                }
                Hilt_ShoppingActivity.this.inject();
                int i2 = shoppingListenerTemp;
                // This sum equals i2 + 30, and ~i3 + (i3 << 1) equals i3 - 1; from 96 this gives
                // 126 and then 125, which is odd.
                int i3 = (i2 ^ 0x1e) + ((i2 & 0x1e) << 1);
                int i4 = ~i3 + (i3 << 1);
                shoppingListenerState = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
            }
        });
        int i1 = shoppingInjectTemp;
        // These three lines add up to shoppingInjectTemp + 11; with the field still 0 at the first
        // construction, shoppingStateGuard becomes 11.
        int i2 = (i1 ^ 0xb | i1 & 0xb) << 1;
        int i3 = -(~i1 & 0xb | i1 & ~0xb);
        int i4 = (i2 & i3) + (i3 | i2);
        shoppingStateGuard = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = shoppingStateGuard;
        int i2 = i1 & 0x45;
        int i3 = -(-(i1 ^ 0x45 | i2));
        // Equals i1 + 69: after construction left the guard at 11, the first call stores 80 in
        // shoppingInjectTemp.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        int i5 = i4 % 128;
        shoppingInjectTemp = i5;
        int i6 = i4 % 2;
        if (!this.injected) {
            // From 80 the sum is 195, so the guard becomes 67 and, because 195 is odd, the flag is
            // set.
            i5 += 115;
            shoppingStateGuard = i5 % 128;
            if (i5 % 2 == 0) {
                this.injected = false;
            } else {
                this.injected = true;
            }
            GeneratedComponentManagerHolder generatedComponentManagerHolder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            int i7 = shoppingStateGuard;
            // This is i7 + 54 - 1, so 67 gives 120; being even, the first injection moves past the
            // block below.
            int i8 = (i7 ^ 0x36) + ((i7 & 0x36) << 1) - 1;
            shoppingInjectTemp = i8 % 128;
            if (i8 % 2 != 0) {
                ShoppingActivityInjector shoppingActivityInjector = (ShoppingActivityInjector) generatedComponentManagerHolder.generatedComponent();
                UnsafeCasts.unsafeCast(this);
                ((Object) null).hashCode();
                throw null;
            }
            ShoppingActivityInjector shoppingActivityInjector = (ShoppingActivityInjector) generatedComponentManagerHolder.generatedComponent();
            Object activity = UnsafeCasts.unsafeCast(this);
            // 120 + 97 = 217 leaves the guard at 89; the odd sum selects the injector call after
            // this block.
            int i9 = shoppingInjectTemp + 97;
            shoppingStateGuard = i9 % 128;
            if (i9 % 2 == 0) {
                shoppingActivityInjector.injectShoppingActivity((ShoppingActivity) activity);
                throw null;
            }
            shoppingActivityInjector.injectShoppingActivity((ShoppingActivity) activity);
        }
        // Reached whether or not injection ran: 120 + 47 = 167, so the guard ends at 39.
        int i7 = shoppingInjectTemp;
        int i8 = (i7 & ~0x2f | ~i7 & 0x2f) + ((i7 & 0x2f) << 1);
        shoppingStateGuard = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void attachBaseContext(Context paramContext) {
        super.attachBaseContext(paramContext);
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
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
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
