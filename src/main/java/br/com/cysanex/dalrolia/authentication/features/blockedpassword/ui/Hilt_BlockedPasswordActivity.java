/*
 * Base activity that wires up member injection for BlockedPasswordActivity. The constructor
 * attaches an OnContextAvailableListener whose class is loaded by reflection and whose constructor
 * is cached in ReflectiveLoader4.cache, so the listener is in place before the activity receives a
 * context. inject runs at most once per instance. It marks the instance injected, obtains the
 * generated component through GeneratedComponentManagerHolder, casts it to
 * BlockedPasswordActivityInjector and injects this activity as a BlockedPasswordActivity. The
 * lifecycle and context overrides only forward to BaseActivity, and the static counters
 * dispatchToken and dispatchState are updated modulo 128 along the way.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.BlockedPasswordActivityInjector;
import dalrolia.ReflectiveLoader4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_BlockedPasswordActivity extends BaseActivity {
    private static int dispatchToken;
    private static int dispatchState = 1;

    /**
     * Guards inject; once true, later calls skip injection entirely.
     */
    private boolean injected = false;

    Hilt_BlockedPasswordActivity() {
        super();
        // Runs during construction so the listener is registered before any context is available
        // to the activity.
        observeLoadingState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void observeLoadingState() {
        try {
            int dispatchToken2 = 2 % 2;
            OnContextAvailableListener listener;
            try {
                // The listener class is resolved reflectively; its constructor is cached by key.
                Object[] args = {this};
                // After the first call the cached constructor is reused, so the class lookup below
                // runs only while the cache has no entry for this key.
                Object constructor = ReflectiveLoader4.cache.get(-1354631509);
                if (constructor == null) {
                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    constructor = ((Class) ReflectiveLoader4.loadClass(c,
                            107 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            356 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getDeclaredConstructor(Hilt_BlockedPasswordActivity.class);
                    ReflectiveLoader4.cache.put(-1354631509, constructor);
                }
                // newInstance wraps errors thrown by the listener's constructor in
                // InvocationTargetException, which the catch below unwraps.
                listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                // Throws the underlying cause when there is one, so callers see the listener's own
                // error rather than the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addOnContextAvailableListener(listener);
            int i = dispatchState;
            int i2 = i & 53;
            int i3 = i ^ 53 | i2;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            dispatchToken = i4 % 128;
            if (i4 % 2 != 0) {
                Object hu = null;
                hu.hashCode();
                throw null;
            }
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave this method, which declares
            // none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void inject() {
        int dispatchToken2 = 2 % 2;
        int i = dispatchState;
        // -2 - ~x is x - 1 and (i & 58) + (i | 58) is i + 58, so i2 is i + 57; from the initial
        // dispatchState of 1, dispatchToken becomes 58.
        int i2 = -2 - ~((i & 58) + (i | 58));
        dispatchToken = i2 % 128;
        int i3 = i2 % 2;
        if (!injected) {
            int i5 = (i & 89);
            int i6 = (i5 + (i ^ 89 | i5));
            dispatchToken = i6 % 128;
            int i6Parity = i6 % 2;
            // Set before the component lookup, so if the lookup or the injection throws, a later
            // call does not try again.
            injected = true;
            // The activity must implement GeneratedComponentManagerHolder, or this cast throws
            // ClassCastException.
            Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent();
            int i7 = dispatchToken;
            int i8 = i7 + 90;
            int i9 = (~i8 + (i8 << 1));
            dispatchState = i9 % 128;
            // The casts succeed only if the component implements BlockedPasswordActivityInjector
            // and this object is a BlockedPasswordActivity.
            BlockedPasswordActivityInjector blockedPasswordActivityInjector = (BlockedPasswordActivityInjector) component;
            if (i9 % 2 == 0) {
                blockedPasswordActivityInjector
                        .injectBlockedPasswordActivity((BlockedPasswordActivity) UnsafeCasts.unsafeCast(this));
                int xu = 40 / 0;
            } else {
                blockedPasswordActivityInjector
                        .injectBlockedPasswordActivity((BlockedPasswordActivity) UnsafeCasts.unsafeCast(this));
            }
            int i10 = dispatchToken;
            int i11 = i10 ^ 69;
            int i12 = -(-((i10 & 69) << 1));
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            dispatchState = i13 % 128;
            int i14 = i13 % 2;
        }
        int i17 = dispatchToken;
        int i18 = i17 ^ 19;
        int i19 = (i17 & 19) << 1;
        int i21 = (i18 & i19) + (i19 | i18);
        dispatchState = i21 % 128;
        if (i21 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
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

    /**
     * The cast to the type parameter is unchecked and erased, so the Throwable is thrown as is
     * without wrapping; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
