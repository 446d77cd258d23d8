/*
 * Supplies the UnlockViewModel key string to Dagger. get() calls getValue(), which calls the
 * static provide(), which takes the name from KeyModule.provide() and passes it through Dagger's
 * null check. Along the way each method advances the shared static counters provideStateIndex and
 * provideStateValue.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private static int provideStateIndex = 1;
    private static int provideStateValue;

    @Override
    public Object get() {
        char c = 2 % 2;
        int i = provideStateValue;
        int i2 = i & 117;
        // The double negation and the complement cancel out to add 117, so from a
        // provideStateValue of 0 the index becomes 117.
        int i3 = ((i | 117) & ~i2) - ~-(-(i2 << 1)) - 1;
        provideStateIndex = i3 % 128;
        int i4 = i3 % 2;
        String value = getValue();
        int i5 = provideStateIndex;
        int i6 = i5 & 29;
        int i7 = (i5 ^ 29) | i6;
        // Adds 29 to the index left behind by getValue(); an index of 83 gives 112.
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        provideStateValue = i8 % 128;
        int i9 = i8 % 2;
        return value;
    }

    public String getValue() {
        char c = 2 % 2;
        int i = provideStateValue;
        int i2 = i & 111;
        int i3 = -(-(i | 111));
        // Sums the and-part and the or-part, which adds 111 to provideStateValue.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        provideStateIndex = i4 % 128;
        int i5 = i4 % 2;
        String provide = provide();
        int i6 = provideStateIndex;
        int i7 = i6 & 3;
        int i8 = i7 + ((i6 ^ 3) | i7);
        provideStateValue = i8 % 128;
        int i9 = i8 % 2;
        return provide;
    }

    public static String provide() {
        char c = 2 % 2;
        int i = provideStateValue;
        int i2 = i & 83;
        int i3 = (i ^ 83) | i2;
        // Adds 83; from a provideStateValue of 0 this gives 83, which is odd, so the else branch
        // does the cast.
        int i4 = (i2 & i3) + (i3 | i2);
        provideStateIndex = i4 % 128;
        int i5 = i4 % 2;
        // checkNotNullFromProvides throws a NullPointerException if the provider method returns
        // null.
        Object value = Preconditions.checkNotNullFromProvides(UnlockViewModel_HiltModules.KeyModule.provide());
        String str;
        if (i5 == 0) {
            str = (String) value;
            int i6 = 51 / 0;
        } else {
            str = (String) value;
        }
        return str;
    }
}
