/*
 * Runs Hilt injection for ShoppingConstructionActivity once per instance. The constructor
 * registers a listener whose onContextAvailable calls inject(). inject() uses a labeled block: an
 * already-set injected flag jumps to the final counter update, and otherwise it sets the flag,
 * fetches the generated component and hands the activity to injectShoppingConstructionActivity.
 * constructionInjectTemp and constructionStateGuard are static and shared by all instances,
 * rewritten around each step by masked additions reduced modulo 128.
 */
package br.com.cysanex.dalrolia.shopping.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ShoppingConstructionActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingConstructionActivity extends BaseActivity {
    // Obfuscation counters; their parity decides some throwing branches.
    private static int constructionInjectTemp;
    private static int constructionStateGuard = 1;
    private boolean injected = false;

    Hilt_ShoppingConstructionActivity() {
        registerConstructionContextListener();
    }

    private void registerConstructionContextListener() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int constructionListenerTemp;
            private static int constructionListenerState = 1;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = constructionListenerState;
                int i2 = i1 & 0x7d;
                // Simplifies to constructionListenerState + 125; from its starting value 1 this
                // stores 126 in constructionListenerTemp.
                int i3 = ((i1 ^ 0x7d | i2) << 1) - ~-((i1 | 0x7d) & ~i2) - 1;
                constructionListenerTemp = i3 % 128;
                int i4 = i3 % 2;
                Hilt_ShoppingConstructionActivity.this.inject();
                int i5 = constructionListenerState;
                int i6 = i5 ^ 0x47;
                int i7 = (i5 & 0x47) << 1;
                // The XOR plus the shifted AND is i5 + 71, so state 1 gives 72 once inject()
                // returns.
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                constructionListenerTemp = i8 % 128;
                int i9 = i8 % 2;
            }
        });
        int i1 = constructionStateGuard;
        // i2 plus i3 equals the guard plus 19; at the first construction the guard is 1, so
        // constructionInjectTemp becomes 20.
        int i2 = i1 & ~0x13 | ~i1 & 0x13;
        int i3 = (i1 & 0x13) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        constructionInjectTemp = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = constructionInjectTemp;
        int i2 = i1 & 0x35;
        // Equals i1 + 53; from 20 the guard becomes 73, which is odd, so the else-if path tests
        // the flag.
        int i3 = i2 + (i1 ^ 0x35 | i2);
        constructionStateGuard = i3 % 128;
        // Breaking out of this block skips injection but still reaches the counter update that
        // follows it.
        l1: {
            if (i3 % 2 == 0) {
                boolean injected = this.injected;
                int i4 = 64 / 0;
                if (injected) {
                    break l1;
                }
            } else if (this.injected) {
                break l1;
            }
            // The flag is set before the component call, so a nested inject() during injection
            // takes the break.
            this.injected = true;
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // 73 + 69 = 142, stored as 14.
            int i4 = constructionStateGuard + 69;
            constructionInjectTemp = i4 % 128;
            int i5 = i4 % 2;
            ((ShoppingConstructionActivityInjector) component)
                    .injectShoppingConstructionActivity((ShoppingConstructionActivity) UnsafeCasts.unsafeCast(this));
            int i6 = constructionStateGuard;
            int i7 = i6 & ~0x29 | ~i6 & 0x29;
            int i8 = (i6 & 0x29) << 1;
            // Doubling the OR and subtracting the XOR gives i6 + 41; with the guard at 73 that is
            // 114.
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            constructionInjectTemp = i9 % 128;
            int i10 = i9 % 2;
        }
        int i4 = constructionInjectTemp;
        int i5 = i4 & 0x1b;
        int i6 = (i4 ^ 0x1b | i5) << 1;
        int i7 = -((i4 | 0x1b) & ~i5);
        // Works out to i4 + 27, so 114 gives 141 and the guard ends at 13.
        int i8 = (i6 & i7) + (i6 | i7);
        constructionStateGuard = i8 % 128;
        int i9 = i8 % 2;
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
