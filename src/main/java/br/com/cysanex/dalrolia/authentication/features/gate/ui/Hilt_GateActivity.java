/*
 * Connects GateActivity to the Hilt component. The constructor creates an
 * OnContextAvailableListener through reflection, caches the looked-up constructor in
 * ReflectionHelper.cache, and registers the listener. inject() obtains the GateActivityInjector
 * from the component this activity holds and passes this instance to it, and that work is skipped
 * once the injected flag is set. The static counters are rewritten on each call and shared by all
 * instances, and the lifecycle and context overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.GateActivityInjector;
import dalrolia.ReflectionHelper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_GateActivity extends BaseActivity {
    private static int state = 1;
    private static int shadowState;
    /**
     * Checked at the start of inject(); once it is true, inject() does only its closing counter
     * update.
     */
    private boolean injected = false;

    /**
     * The listener is registered here, so it exists before onCreate, where ComponentActivity
     * dispatches context-available callbacks.
     */
    Hilt_GateActivity() {
        registerContextListener();
    }

    // The listener class is resolved reflectively and its constructor is cached by key.
    private void registerContextListener() {
        try {
            int i = 2 % 2;
            OnContextAvailableListener listener;
            try {
                Object[] args = {this};
                // On a miss, the class comes from ReflectionHelper.resolveClass with three values
                // computed from framework calls, and its constructor that takes this activity type
                // is cached under the same key.
                Object constructor = ReflectionHelper.cache.get(1483513098);
                if (constructor == null) {
                    constructor = ((Class) ReflectionHelper.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                            -1 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", '0') + 85))
                            .getDeclaredConstructor(Hilt_GateActivity.class);
                    ReflectionHelper.cache.put(1483513098, constructor);
                }
                listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                // Unwraps the cause that newInstance attaches when the constructor itself throws,
                // and rethrows the original throwable when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addOnContextAvailableListener(listener);
            int i1 = state;
            int i2 = i1 & 0x67;
            // i2 + ((state ^ 0x67) | i2) is state + 0x67; from the initial 1 it is 104.
            int i3 = i2 + (i1 ^ 0x67 | i2);
            shadowState = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = state;
        // a - ~b - 1 is a + b, and (a & b) + (a | b) is a + b again, so i2 is state + 0x41: from 1
        // it is 66, which also becomes shadowState.
        int i2 = (i1 & 0x41) - ~-(-(i1 | 0x41)) - 1;
        int i3 = i2 % 128;
        shadowState = i3;
        int i4 = i2 % 2;
        if (!injected) {
            int i5 = i3 & 0x71;
            int i6 = -(-(i3 ^ 0x71 | i5));
            // Sums 66 and 0x71 to 179, stored as state 51; on the first call from the initial
            // counters, that odd value reaches the branch that sets injected to true.
            int i7 = (i5 & i6) + (i5 | i6);
            state = i7 % 128;
            Object holder;
            if (i7 % 2 == 0) {
                injected = false;
                holder = UnsafeCasts.unsafeCast(this);
            } else {
                injected = true;
                holder = UnsafeCasts.unsafeCast(this);
            }
            ((GateActivityInjector) ((GeneratedComponentManagerHolder) holder).generatedComponent())
                    .injectGateActivity((GateActivity) UnsafeCasts.unsafeCast(this));
            int i8 = shadowState;
            int i9 = i8 & 0x11;
            int i10 = (i8 | 0x11) & ~i9;
            int i11 = i9 << 1;
            // Adds 0x11 to shadowState: 66 + 17 = 83, which becomes state.
            int i12 = (i10 & i11) + (i10 | i11);
            state = i12 % 128;
            int i13 = i12 % 2;
        }
        int i5 = state + 20;
        // ~x + 2x equals x - 1, so shadowState becomes state + 19; from 83 that is 102.
        int i6 = ~i5 + (i5 << 1);
        shadowState = i6 % 128;
        int i7 = i6 % 2;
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

    /**
     * The erased cast lets any Throwable, checked or not, leave without a throws clause; callers
     * write throw sneakyThrow(...) even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
