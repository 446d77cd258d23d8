/*
 * Injects AccountBalanceActivity through its generated Hilt component. The constructor registers a
 * context-available listener, the listener calls inject(), and inject() gets the component from
 * the activity and passes the activity to AccountBalanceActivityInjector. A per-instance flag
 * limits that handoff to one run. Static counters shared by all instances advance on each call,
 * and their parity chooses between branches.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.AccountBalanceActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link AccountBalanceActivity} that injects it through Dagger Hilt.
 */
public abstract class Hilt_AccountBalanceActivity extends BaseActivity {
    /**
     * Shared by all instances. Each update stores a sum modulo 128, so a non-negative sum stays
     * between 0 and 127.
     */
    private static int flowSeedA;
    private static int flowSeedB = 1;
    /**
     * Stays true after the first injection, so later inject() calls skip the component lookup.
     */
    private boolean injected = false;

    Hilt_AccountBalanceActivity() {
        observeLoadingState();
    }

    /** Registers a listener that injects the activity once a context is available. */
    private void observeLoadingState() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int flowSeedC = 1;
            private static int flowSeedD;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = flowSeedD;
                int i2 = i1 & 0x13;
                // This works out to flowSeedD + 19. With flowSeedD at its initial 0, i3 is 19,
                // which is odd, so the branch is skipped and the inject() call below runs.
                int i3 = ((i1 ^ 0x13 | i2) << 1) - ~-((i1 | 0x13) & ~i2) - 1;
                flowSeedC = i3 % 128;
                if (i3 % 2 == 0) {
                    Hilt_AccountBalanceActivity.this.inject();
                    throw null;
                }
                Hilt_AccountBalanceActivity.this.inject();
                int i4 = flowSeedD;
                int i5 = i4 & 0x2d;
                int i6 = -(-(i4 ^ 0x2d | i5));
                int i7 = (i5 & i6) + (i6 | i5);
                flowSeedC = i7 % 128;
                int i8 = i7 % 2;
            }
        });
        int i1 = flowSeedA;
        // This works out to flowSeedA + 61. For example, 0 gives (61 << 1) - 61 = 61.
        int i2 = ((i1 | 0x3d) << 1) - (i1 ^ 0x3d);
        flowSeedB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = flowSeedA;
        // This equals flowSeedA + 55. Starting from 0 it is 55, which is odd, so execution reaches
        // the guard.
        int i2 = (i1 & 0x37) + (i1 | 0x37);
        flowSeedB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (!injected) {
            injected = true;
            // The activity itself must expose its generated component. The component is then cast
            // to this activity's injector interface.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // With flowSeedB at 55, i3 is 114, which is even, so the injection call after the
            // branch runs.
            int i3 = flowSeedB + 59;
            flowSeedA = i3 % 128;
            if (i3 % 2 != 0) {
                ((AccountBalanceActivityInjector) component).injectAccountBalanceActivity((AccountBalanceActivity) UnsafeCasts.unsafeCast(this));
                throw null;
            }
            ((AccountBalanceActivityInjector) component).injectAccountBalanceActivity((AccountBalanceActivity) UnsafeCasts.unsafeCast(this));
        }
        int i3 = flowSeedB;
        // i6 works out to flowSeedB + 117. For 55 that is 172, which is even, so the method
        // returns with flowSeedA set to 44.
        int i4 = (i3 | 0x75) << 1;
        int i5 = -(i3 ^ 0x75);
        int i6 = (i4 & i5) + (i5 | i4);
        flowSeedA = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The overrides from here on only forward to BaseActivity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
