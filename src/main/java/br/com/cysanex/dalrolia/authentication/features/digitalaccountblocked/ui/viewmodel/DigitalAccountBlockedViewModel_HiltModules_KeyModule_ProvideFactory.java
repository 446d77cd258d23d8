/*
 * Supplies a String key for DigitalAccountBlockedViewModel as a Dagger factory. get() returns
 * getKey(), which returns provide(), which calls
 * DigitalAccountBlockedViewModel_HiltModules.KeyModule.provide() and checks the result for null.
 * The static counters are rewritten at each step.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalAccountBlockedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private static int state;
    private static int shadowState = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = shadowState;
        // ((a | b) << 1) - (a ^ b) equals a + b, so i2 is shadowState + 11; from the initial 1 it
        // is 12.
        int i2 = ((i1 | 0xc) << 1) - (i1 ^ 0xc) - 1;
        state = i2 % 128;
        int i3 = i2 % 2;
        String key = getKey();
        int i4 = state;
        int i5 = i4 & 0x3b;
        int i6 = -(-(i4 ^ 0x3b | i5));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        shadowState = i7 % 128;
        int i8 = i7 % 2;
        return key;
    }

    public String getKey() {
        int i = 2 % 2;
        int i1 = state;
        int i2 = i1 & 0x35;
        int i3 = (i1 | 0x35) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        shadowState = i5 % 128;
        if (i5 % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        String key = provide();
        int i6 = state + 13;
        shadowState = i6 % 128;
        int i7 = i6 % 2;
        return key;
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = shadowState;
        // i2 is the XOR and i3 twice the AND of shadowState and 0x1f, so i4 is shadowState + 31;
        // coming from getKey with shadowState 65, it is 96.
        int i2 = i1 & ~0x1f | ~i1 & 0x1f;
        int i3 = -(-((i1 & 0x1f) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        state = i4 % 128;
        int i5 = i4 % 2;
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // key that comes back from here is never null.
        String key = Preconditions.checkNotNullFromProvides(DigitalAccountBlockedViewModel_HiltModules.KeyModule.provide());
        int i6 = state + 83;
        shadowState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 35 / 0;
        }
        return key;
    }
}
