/*
 * Handles Hilt injection for ShoppingWebViewActivity. Construction adds a context-available
 * listener and moves the static counters. The listener calls inject(), which, on the first call
 * for an instance, sets the injected flag, gets the generated component through
 * GeneratedComponentManagerHolder, casts it to ShoppingWebViewActivityInjector and passes the
 * activity to injectShoppingWebViewActivity. webViewInjectState and webViewStateGuard are static,
 * so all instances share them; each update adds a constant and keeps the remainder modulo 128.
 */
package br.com.cysanex.dalrolia.shopping.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ShoppingWebViewActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingWebViewActivity extends BaseActivity {
    // Obfuscation counters; their parity decides some throwing branches.
    private static int webViewInjectState;
    private static int webViewStateGuard = 1;
    private boolean injected = false;

    Hilt_ShoppingWebViewActivity() {
        updateUserLocation();
    }

    private void updateUserLocation() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int webViewListenerTemp;
            private static int webViewListenerState = 1;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = webViewListenerTemp;
                int i2 = i1 ^ 0x7d;
                int i3 = (i1 & 0x7d | i2) << 1;
                int i4 = -i2;
                // i3 + i4 is webViewListenerTemp + 125; from its initial 0 the state becomes 125.
                int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
                webViewListenerState = i5 % 128;
                int i6 = i5 % 2;
                Hilt_ShoppingWebViewActivity.this.inject();
                int i7 = webViewListenerState;
                int i8 = i7 & 0x13;
                // For state 125 the XOR with 0x13 is 110 and twice the AND is 34, leaving 76 in
                // webViewListenerTemp.
                int i9 = ((i7 | 0x13) & ~i8) - ~-(-(i8 << 1)) - 1;
                webViewListenerTemp = i9 % 128;
                int i10 = i9 % 2;
            }
        });
        // From its initial 0 the counter plus 5 sets the guard to 5.
        int i1 = webViewInjectState + 5;
        webViewStateGuard = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        // 5 + 109 = 114 on the first call, stored unchanged in webViewInjectState.
        int i1 = webViewStateGuard + 109;
        int i2 = i1 % 128;
        webViewInjectState = i2;
        int i3 = i1 % 2;
        if (!this.injected) {
            int i4 = i2 & 0x63;
            int i5 = i2 ^ 0x63 | i4;
            // This is i2 + 99, giving 213, so the guard becomes 85; both parity branches then set
            // the flag to true.
            int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
            webViewStateGuard = i6 % 128;
            if (i6 % 2 == 0) {
                this.injected = true;
            } else {
                this.injected = true;
            }
            GeneratedComponentManagerHolder generatedComponentManagerHolder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            int i7 = webViewInjectState;
            // 114 + 62 - 1 = 175, which is odd, so the first call skips the block below and
            // reaches the injector call.
            int i8 = (i7 ^ 0x3e) + ((i7 & 0x3e) << 1) - 1;
            webViewStateGuard = i8 % 128;
            if (i8 % 2 == 0) {
                ShoppingWebViewActivityInjector shoppingWebViewActivityInjector = (ShoppingWebViewActivityInjector) generatedComponentManagerHolder.generatedComponent();
                UnsafeCasts.unsafeCast(this);
                throw null;
            }
            ((ShoppingWebViewActivityInjector) generatedComponentManagerHolder.generatedComponent())
                    .injectShoppingWebViewActivity((ShoppingWebViewActivity) UnsafeCasts.unsafeCast(this));
            int i9 = webViewInjectState;
            // AND plus OR equals i9 + 69, here 183, leaving the guard at 55.
            int i10 = (i9 & 0x45) + (i9 | 0x45);
            webViewStateGuard = i10 % 128;
            if (i10 % 2 == 0) {
                int i11 = 5 % 3;
            }
        }
        int i4 = webViewInjectState;
        // Reached after the flag check in every call: 114 + 0x72 - 1 = 227, so the guard ends at
        // 99.
        int i5 = (i4 ^ 0x72) + ((i4 & 0x72) << 1) - 1;
        webViewStateGuard = i5 % 128;
        int i6 = i5 % 2;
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
