/*
 * Click listener that passes its captured Router and the clicked view to a static method found by
 * reflection. The Method is cached in ClassResolver2.methodCache under this listener's own key.
 * Failures are unwrapped and rethrown through sneakyThrow. A step on the shared static counters
 * decides which of two code paths makes the call, and a second step after the call updates them
 * for the next click.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import dalrolia.ClassResolver2;
import dalrolia.Router;

import java.lang.reflect.Method;

public final class LegacySDK$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * Router captured at construction and passed as the first argument of the forwarded call.
     */
    public final Router f$0;

    private static int stateIndex = 1;
    private static int stateValue;

    public LegacySDK$$ExternalSyntheticLambda1(Router router) {
        this.f$0 = router;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            char c = 2 % 2;
            int i = stateIndex;
            // Adds 43 to stateIndex; from the initial 1 this is 44, which is even, so the second
            // path runs.
            int i2 = ((i & ~43) | (~i & 43)) + ((i & 43) << 1);
            stateValue = i2 % 128;
            if (i2 % 2 != 0) {
                Router router = this.f$0;
                try {
                    Object[] args = {router, view};
                    // Resolve the target method reflectively once and cache it
                    Object method = ClassResolver2.methodCache.get(-876089793);
                    if (method == null) {
                        // Evaluates to 64964, 235 and 18, since the trimmed length of "",
                        // normalizeMetaState(0) and the shifted timeout are all 0.
                        method = ((Class) ClassResolver2.resolveClass((char) (64964 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                235 - TextUtils.getTrimmedLength(""), 18 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("$r8$lambda$T-f3zQaJV9iQJy_ieOhPtUEnKzY", Router.class, View.class);
                        ClassResolver2.methodCache.put(-876089793, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            Router router = this.f$0;
            try {
                Object[] args = {router, view};
                Object method = ClassResolver2.methodCache.get(-876089793);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // Also 64964, 235 and 18: time since boot is positive, which gives a sign of
                    // 1. getMaxKeyCode() shifted right by 16 and getOffsetBefore("", 0) are both
                    // 0.
                    method = ((Class) ClassResolver2.resolveClass((char) (64965
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 235, 18 - TextUtils.getOffsetBefore("", 0)))
                            .getMethod("$r8$lambda$T-f3zQaJV9iQJy_ieOhPtUEnKzY", Router.class, View.class);
                    ClassResolver2.methodCache.put(-876089793, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // The target's own exception is the cause of the reflective wrapper, so it is
                // rethrown in place of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i3 = stateValue;
            int i4 = i3 & 97;
            int i5 = -(-((i3 ^ 97) | i4));
            // Adds 97 to stateValue, so 44 gives 141 and stateIndex 13, and the next click
            // computes 56.
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable without declaring it, because the generic cast is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
