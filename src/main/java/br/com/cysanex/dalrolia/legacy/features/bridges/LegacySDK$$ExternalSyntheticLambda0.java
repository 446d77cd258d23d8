/*
 * Click listener that forwards the click, together with the AlertDialog it captured, to a static
 * method found by reflection. The Method is read from ClassResolver2.methodCache under a fixed
 * key. When that lookup returns null, it is found on the class returned by
 * ClassResolver2.resolveClass and stored back. Exceptions from the call are unwrapped and rethrown
 * unchecked through sneakyThrow. The static counters choose between two branches that write their
 * resolveClass arguments differently.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AlertDialog;

import dalrolia.ClassResolver2;

import java.lang.reflect.Method;

public final class LegacySDK$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Dialog captured at construction and passed as the first argument of each forwarded call.
     */
    public final AlertDialog f$0;

    private static int stateIndex = 1;
    private static int stateValue;

    public LegacySDK$$ExternalSyntheticLambda0(AlertDialog alertDialog) {
        this.f$0 = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            char c = 2 % 2;
            int i = stateValue;
            int i2 = i & 101;
            int i3 = -(-((i ^ 101) | i2));
            // Xor plus the shifted carry adds 101 to stateValue; from 0 the sum is 101, which is
            // odd, so the second branch runs.
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            stateIndex = i4 % 128;
            if (i4 % 2 == 0) {
                AlertDialog alertDialog = this.f$0;
                try {
                    Object[] args = {alertDialog, view};
                    // Resolve the target method reflectively once and cache it
                    Object method = ClassResolver2.methodCache.get(187468055);
                    if (method == null) {
                        // Evaluates to 64964, 235 and 18: resolveSizeAndState(0, 0, 0) is 0, and a
                        // repeat delay shifted right by 16 is 0 for any value under 65536.
                        method = ((Class) ClassResolver2.resolveClass((char) (64964 - View.resolveSizeAndState(0, 0, 0)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 235,
                                18 - View.combineMeasuredStates(0, 0)))
                                .getMethod("$r8$lambda$bYrh0-BRPyZ6wzLKO4h4JryeR9M", AlertDialog.class, View.class);
                        ClassResolver2.methodCache.put(187468055, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = 63 / 0;
            } else {
                AlertDialog alertDialog = this.f$0;
                try {
                    Object[] args = {alertDialog, view};
                    Object method = ClassResolver2.methodCache.get(187468055);
                    if (method == null) {
                        // Also gives 64964, 235 and 18: Color.rgb(0, 0, 0) is -16777216, and
                        // axisFromString returns -1 for an unknown name.
                        method = ((Class) ClassResolver2.resolveClass((char) (-16712252 - Color.rgb(0, 0, 0)),
                                235 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                17 - MotionEvent.axisFromString("")))
                                .getMethod("$r8$lambda$bYrh0-BRPyZ6wzLKO4h4JryeR9M", AlertDialog.class, View.class);
                        ClassResolver2.methodCache.put(187468055, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside the target arrives wrapped in InvocationTargetException, so
                    // its cause is rethrown; a lookup failure with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable, checked or not, leaves onClick
     * unchanged. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
