/*
 * Base for the logged-out SMS token validation activity that connects it to Hilt. The constructor
 * registers a context-available listener created by reflection. inject() asks the activity's
 * generated component to inject the concrete ValidateSmsTokenLoggedOutActivity, unless the
 * injected flag is already set. The lifecycle and context overrides delegate unchanged to
 * BaseActivity. Two static counters, shared by every instance, are advanced with arithmetic
 * reduced modulo 128.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.PayloadBootstrap;
import dalrolia.ValidateSmsTokenActivityComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_ValidateSmsTokenLoggedOutActivity extends BaseActivity {
    /**
     * Both counters are static, so all instances share them. Every update takes a non-negative sum
     * modulo 128, which keeps the values in 0 to 127.
     */
    private static int stateCounter;
    private static int stateSeed = 1;
    private boolean injected = false;

    /**
     * Registration happens during construction, so the listener exists before the activity gets a
     * context. The package-private constructor limits subclasses to this package.
     */
    Hilt_ValidateSmsTokenLoggedOutActivity() {
        observeLoadingState();
    }

    private void observeLoadingState() {
        try {
            int i = 2 % 2;
            OnContextAvailableListener listener;
            try {
                // The listener class is resolved reflectively; its constructor is cached by key.
                Object[] args = {this};
                // On a cache miss, the class is resolved and its constructor taking this activity
                // type is stored, so later instances skip the reflective lookup.
                Object constructor = PayloadBootstrap.reflectionCache.get(-779093606);
                if (constructor == null) {
                    constructor = ((Class) PayloadBootstrap.resolveClass(TextUtils.indexOf("", "", 0) + 109, 263 - AndroidCharacter.getMirror('0'),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getDeclaredConstructor(Hilt_ValidateSmsTokenLoggedOutActivity.class);
                    PayloadBootstrap.reflectionCache.put(-779093606, constructor);
                }
                listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addOnContextAvailableListener(listener);
            int i1 = stateCounter;
            int i2 = i1 & 0x11;
            int i3 = i1 ^ 0x11 | i2;
            // The expression sums its operands, giving stateCounter + 17; with stateCounter 0,
            // stateSeed becomes 17.
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            stateSeed = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 71 / 0;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = stateSeed;
        // Equals stateSeed + 121; from the initial seed 1 this gives 122, which becomes
        // stateCounter.
        int i2 = ((i1 | 0x7a) << 1) - (i1 ^ 0x7a) - 1;
        int i3 = i2 % 128;
        stateCounter = i3;
        // When injected is already true, the labeled block is left early, skipping the component
        // lookup and injection; only the final counter update runs.
        injection: {
            if (i2 % 2 != 0) {
                boolean injected = this.injected;
                int i4 = 46 / 0;
                if (injected) {
                    break injection;
                }
            } else if (this.injected) {
                break injection;
            }
            // Adds 71: 122 + 71 = 193, and 193 % 128 = 65, which is odd, so the flag becomes true.
            int i4 = (i3 ^ 0x47) + ((i3 & 0x47) << 1);
            stateSeed = i4 % 128;
            if (i4 % 2 == 0) {
                this.injected = false;
            } else {
                this.injected = true;
            }
            // The activity serves as its own component holder. The casts require the runtime
            // instance to be a ValidateSmsTokenLoggedOutActivity whose component is a
            // ValidateSmsTokenActivityComponent, or a ClassCastException is thrown.
            GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            int i5 = stateCounter + 3;
            stateSeed = i5 % 128;
            int i6 = i5 % 2;
            ValidateSmsTokenActivityComponent component = (ValidateSmsTokenActivityComponent) holder.generatedComponent();
            Object activity = UnsafeCasts.unsafeCast(this);
            int i7 = stateCounter;
            int i8 = (i7 & 0x11) + (i7 | 0x11);
            stateSeed = i8 % 128;
            if (i8 % 2 == 0) {
                component.injectValidateSmsTokenLoggedOutActivity((ValidateSmsTokenLoggedOutActivity) activity);
                throw null;
            }
            component.injectValidateSmsTokenLoggedOutActivity((ValidateSmsTokenLoggedOutActivity) activity);
            int i9 = stateSeed + 25;
            stateCounter = i9 % 128;
            int i10 = i9 % 2;
        }
        int i4 = stateCounter;
        int i5 = (i4 ^ 0x2b) + ((i4 & 0x2b) << 1);
        stateSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the throwable passes through unwrapped.
        // The RuntimeException return type lets a caller write throw in front of the call to end
        // its flow.
        throw (T) thrown;
    }
}
