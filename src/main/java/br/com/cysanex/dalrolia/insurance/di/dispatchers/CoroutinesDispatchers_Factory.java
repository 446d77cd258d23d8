/*
 * Builds CoroutinesDispatchers objects for Dagger: get() calls createDispatchers(), which calls
 * the static newInstance() that constructs a new instance on each call. No code in this class
 * assigns branchState, so it stays 1 and every call computes the same counter values.
 */
package br.com.cysanex.dalrolia.insurance.di.dispatchers;

import dagger.internal.Factory;

public final class CoroutinesDispatchers_Factory implements Factory {
    // Counters driving the obfuscated parity branches.
    private static int branchState = 1;
    private static int branchCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 & 51;
        // This equals -(branchState ^ 51). With branchState 1 it is 1 - 51 = -50, and Java's
        // remainder keeps the sign, so branchCounter becomes -50 and i5 is 0.
        int i4 = i3 - ~-(-(i2 ^ 51 | i3)) - 1;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        CoroutinesDispatchers createDispatchers = createDispatchers();
        if (i5 != 0) {
            int i6 = 31 / 0;
        }
        return createDispatchers;
    }

    public CoroutinesDispatchers createDispatchers() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = (i2 ^ 65) + ((i2 & 65) << 1);
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            newInstance();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newInstance();
    }

    public CoroutinesDispatchers_Factory() {
    }

    public static CoroutinesDispatchers newInstance() {
        int i = 2 % 2;
        CoroutinesDispatchers coroutinesDispatchers = new CoroutinesDispatchers();
        int i2 = branchState;
        int i3 = i2 & ~87 | ~i2 & 87;
        int i4 = (i2 & 87) << 1;
        int i5 = (i3 & i4) + (i4 | i3);
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return coroutinesDispatchers;
    }
}
