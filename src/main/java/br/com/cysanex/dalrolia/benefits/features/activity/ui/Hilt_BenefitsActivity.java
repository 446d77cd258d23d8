/*
 * Performs field injection for the benefits activity once a Context becomes available. The
 * constructor registers an OnContextAvailableListener whose callback calls inject(). inject()
 * obtains the generated component through GeneratedComponentManagerHolder and has it inject this
 * activity as a BenefitsActivityComponent. The injected flag makes every later call a no-op for
 * that instance. The lifecycle and context overrides at the end add no behaviour and only call the
 * BaseActivity versions.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.BenefitsActivityComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BenefitsActivity extends BaseActivity {
    // Opaque counters updated on every call.
    private static int sequenceState = 1;
    private static int lastSequence;
    /**
     * Per-instance flag that makes injection happen at most once per activity object, however many
     * times inject() is called.
     */
    private boolean injected;

    /**
     * The listener is registered here so it is already in place when the activity's context
     * becomes available and the callback runs.
     */
    Hilt_BenefitsActivity() {
        registerContextListener3();
    }

    private void registerContextListener3() {
        int mod = 2 % 2;
        // The anonymous listener keeps its own static counters, separate from the activity's pair
        // of the same names.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int sequenceState = 1;
            private static int lastSequence;

            @Override
            public void onContextAvailable(Context context) {
                int mod = 2 % 2;
                int state = lastSequence;
                int flipped = state & ~0x1d | ~state & 0x1d;
                int carry = (state & 0x1d) << 1;
                int next = (flipped & carry) + (carry | flipped);
                sequenceState = next % 128;
                int parity = next % 2;
                inject();
                int current = lastSequence;
                int doubled = (current | 0x23) << 1;
                int negated = -(~current & 0x23 | current & ~0x23);
                int after = (doubled & negated) + (negated | doubled);
                sequenceState = after % 128;
                int afterParity = after % 2;
            }
        });
        int state = sequenceState;
        int next = ((state ^ 0x77 | state & 0x77) << 1) - (~state & 0x77 | state & ~0x77);
        lastSequence = next % 128;
        int parity = next % 2;
    }

    @Override
    public void inject() {
        int mod = 2 % 2;
        int state = sequenceState;
        int shared = state & 0x51;
        int sum = shared + (state ^ 0x51 | shared);
        int n = sum % 128;
        lastSequence = n;
        int parity = sum % 2;
        // Guards the one-time injection; on a second call the whole block is skipped.
        if (!injected) {
            int low = n & 0xd;
            int next = low + (n ^ 0xd | low);
            sequenceState = next % 128;
            int nextParity = next % 2;
            // The flag is set before the component is fetched, so if the injection below throws, a
            // later call will not retry it.
            injected = true;
            // generatedComponent() returns the component that is then cast to
            // BenefitsActivityComponent and asked to inject this activity's fields. Either
            // explicit cast throws ClassCastException if the runtime type does not match.
            Object component = ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            int current = sequenceState;
            int stepped = (current & 0x46) + (current | 0x46) - 1;
            lastSequence = stepped % 128;
            int steppedParity = stepped % 2;
            ((BenefitsActivityComponent) component).injectBenefitsActivity(UnsafeCasts.unsafeCast(this));
            int latest = sequenceState;
            int flipped = latest ^ 0x2f;
            int doubled = (latest & 0x2f | flipped) << 1;
            int negated = -flipped;
            int after = (doubled & negated) + (doubled | negated);
            lastSequence = after % 128;
            int afterParity = after % 2;
        }
        int last = lastSequence;
        int result = (last ^ 0x13) + ((last & 0x13) << 1);
        sequenceState = result % 128;
        int resultParity = result % 2;
    }

    /**
     * These overrides only forward to BaseActivity. Injection does not depend on them because it
     * is triggered by the context listener registered in the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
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
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
