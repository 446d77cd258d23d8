/*
 * Supplies the String key for PwaViewModel, taken from
 * PwaViewModel_HiltModules.KeyModule.provide() and passed through Dagger's Preconditions non-null
 * check. get() returns getKey(), which returns provide(). Each step updates the shared static
 * counters by adding a constant modulo 128.
 */
package br.com.cysanex.dalrolia.legacy.features.webview.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Counters that steer the branch arithmetic in the methods below.
    private static int flowCounter = 1;
    private static int flowState;

    public PwaViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = ((i1 | 0x36) << 1) - (i1 ^ 0x36);
        // ~i2 + 2*i2 equals i2 - 1, so flowCounter becomes flowState + 53. From the initial state
        // that is 53, which is odd, so the key is returned.
        int i3 = ~i2 + (i2 << 1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            getKey();
            ((Object) null).hashCode();
            throw null;
        }
        return getKey();
    }

    public String getKey() {
        int i = 2 % 2;
        int i1 = flowState;
        // flowState + 37, which is 37 on a first call and odd, so provide() is returned.
        int i2 = (i1 ^ 0x25) + ((i1 & 0x25) << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = i1 ^ 0x5d;
        int i3 = (i1 & 0x5d | i2) << 1;
        int i4 = -i2;
        // Twice the OR less the XOR reduces to flowCounter + 93. After getKey() stored 37, this
        // gives 130 and flowState 2.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        flowState = i5 % 128;
        int i6 = i5 % 2;
        String str = Preconditions.checkNotNullFromProvides(PwaViewModel_HiltModules.KeyModule.provide());
        int i7 = flowState;
        // -2 - ~x equals x - 1, so this is flowState + 69.
        int i8 = -2 - ~(((i7 | 0x46) << 1) - (i7 ^ 0x46));
        flowCounter = i8 % 128;
        int i9 = i8 % 2;
        return str;
    }
}
