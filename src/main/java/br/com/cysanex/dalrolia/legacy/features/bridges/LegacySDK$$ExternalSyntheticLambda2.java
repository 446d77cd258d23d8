/*
 * Callback that casts each received value to String and forwards it to a static one-argument
 * method found by reflection. The Method is cached in ClassResolver2.methodCache under a fixed key
 * and resolved through ClassResolver2.resolveClass when the lookup returns null. Failures from the
 * call are unwrapped and rethrown unchecked. The shared static counters pick the path that makes
 * the call and are advanced again afterwards.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.ValueCallback;
import android.widget.ExpandableListView;

import dalrolia.ClassResolver2;

import java.lang.reflect.Method;

public final class LegacySDK$$ExternalSyntheticLambda2 implements ValueCallback {
    private static int stateIndex = 1;
    private static int stateValue;

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        try {
            char c = 2 % 2;
            int i = stateIndex;
            int i2 = i & 7;
            // Xor plus twice the overlap adds 7 to stateIndex; the initial 1 gives 8, which is
            // even, so the first branch is skipped.
            int i3 = ((i | 7) & ~i2) + (i2 << 1);
            stateValue = i3 % 128;
            int i4 = i3 % 2;
            // A value that is not a String throws ClassCastException here; null passes the cast
            // and is forwarded as it is.
            String value = (String) obj;
            if (i4 != 0) {
                try {
                    Object[] args = {value};
                    // Resolve the target method reflectively once and cache it
                    Object method = ClassResolver2.methodCache.get(663270665);
                    if (method == null) {
                        // Evaluates to 64964, 235 and 18: indexOf on "" returns -1, and thread
                        // priorities run from -20 to 19, so the priority plus 20, shifted right by
                        // 6, is 0.
                        method = ((Class) ClassResolver2.resolveClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64964),
                                TextUtils.indexOf("", '0', 0) + 236,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                                .getMethod("$r8$lambda$n7tS--ZqlKVmwgFExQZ0yikCWzg", String.class);
                        ClassResolver2.methodCache.put(663270665, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }
            try {
                Object[] args = {value};
                Object method = ClassResolver2.methodCache.get(663270665);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    // The same three values: the length of a zero vector is 0, and both
                    // getPackedPositionGroup(0L) and getOffsetAfter("", 0) are 0.
                    method = ((Class) ClassResolver2.resolveClass((char) (64964 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            235 - ExpandableListView.getPackedPositionGroup(0L), 18 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("$r8$lambda$n7tS--ZqlKVmwgFExQZ0yikCWzg", String.class);
                    ClassResolver2.methodCache.put(663270665, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the target's own exception rather than its reflective wrapper; a
                // wrapper with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i5 = stateValue;
            int i6 = i5 & 123;
            int i7 = i5 | 123;
            // Adds 123 to stateValue, so 8 gives 131 and stateIndex becomes 3.
            int i8 = (i6 & i7) + (i7 | i6);
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The erased generic cast lets checked exceptions escape onReceiveValue, which declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
