/*
 * Base activity for the select-cell-phone screen that injects its dependencies when the activity's
 * context becomes available. The constructor registers a listener that calls inject, then runs its
 * own counter check, which can abort construction. inject checks counter parity before it reads
 * the injected flag. It then obtains the component from GeneratedComponentManagerHolder, casts it
 * to SelectCellPhoneActivityInjector and injects the concrete SelectCellPhoneActivity. The outer
 * class and the listener each keep separate static counters stepped modulo 128.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.selectcellphone;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SelectCellPhoneActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectCellPhoneActivity extends BaseActivity {
    // Counters whose parity decides whether a call is aborted.
    private static int secondaryState;
    private static int primaryState = 1;
    /**
     * Set before the component lookup, so injection is attempted at most once per instance.
     */
    private boolean injected = false;

    Hilt_SelectCellPhoneActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int primaryState = 1;
            private static int secondaryState;

            @Override
            public void onContextAvailable(Context context) {
                // Both branches call inject, and the odd branch then throws; starting from 1, step
                // is 66, which is even, so the listener returns normally.
                int step = primaryState + 65;
                secondaryState = step % 128;
                if (step % 2 != 0) {
                    Hilt_SelectCellPhoneActivity.this.inject();
                    throw null;
                }
                Hilt_SelectCellPhoneActivity.this.inject();
                secondaryState = (primaryState + 31) % 128;
            }
        });
        // With secondaryState still 0, step is 35, which is odd, so construction continues and
        // primaryState becomes 35.
        int step = secondaryState + 35;
        primaryState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void inject() {
        // Checked before the injected flag, so an odd step aborts without injecting; for the first
        // instance, primaryState 35 gives step 120, which is even, and the call proceeds.
        int step = primaryState + 85;
        secondaryState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (!this.injected) {
            this.injected = true;
            GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            secondaryState = (primaryState + 105) % 128;
            SelectCellPhoneActivityInjector injector = (SelectCellPhoneActivityInjector) holder.generatedComponent();
            Object activity = UnsafeCasts.unsafeCast(this);
            // next decides an abort that happens after injectSelectCellPhoneActivity has already
            // returned.
            int next = secondaryState + 77;
            primaryState = next % 128;
            injector.injectSelectCellPhoneActivity((SelectCellPhoneActivity) activity);
            if (next % 2 == 0) {
                throw null;
            }
            secondaryState = (primaryState + 99) % 128;
        }

        // Runs on every call that gets past the first check, whether injected or not, and has no
        // abort.
        primaryState = (secondaryState + 31) % 128;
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
