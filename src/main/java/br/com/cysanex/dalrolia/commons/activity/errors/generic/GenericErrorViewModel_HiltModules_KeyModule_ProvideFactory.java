/*
 * Supplies the GenericErrorViewModel key string: get calls getKey, which calls the static provide.
 * provide takes the value from KeyModule.provide and passes it through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenericErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Counters that only feed the parity checks in each method.
    private static int tokenState;
    private static int tokenIndex = 1;

    /**
     * With tokenIndex at its initial 1, a2 here is 88, and in getKey f2 is 66, so provide starts
     * with tokenState 66.
     */
    @Override
    public Object get() {
        int nextString = (2 % 2);
        int i = tokenIndex;
        int a2 = ((i | 88) << 1) - (i ^ 88) - 1;
        tokenState = a2 % 128;
        int parity = a2 % 2;
        String key = getKey();
        int i4 = tokenIndex;
        int masked = i4 & 109;
        int doubled = (i4 ^ 109 | masked) << 1;
        int negated = -((i4 | 109) & ~masked);
        int a3 = (doubled ^ negated) + ((negated & doubled) << 1);
        tokenState = a3 % 128;
        int parity2 = a3 % 2;
        return key;
    }

    public String getKey() {
        int nextString = (2 % 2);
        int i = tokenIndex;
        int f2 = ((i | 65) << 1) - (~i & 65 | i & ~65);
        tokenState = f2 % 128;
        int parity = f2 % 2;
        String provideKey = provide();
        int i4 = tokenIndex;
        int masked = i4 & 51;
        int f = (i4 | 51) & ~masked;
        int shifted = -(-(masked << 1));
        int i2 = (f ^ shifted) + ((f & shifted) << 1);
        tokenState = i2 % 128;
        int parity2 = i2 % 2;
        return provideKey;
    }

    /**
     * s4 is tokenState plus 31; for 66 that is 97, odd, so the else branch returns the checked key
     * without reaching the division.
     */
    public static String provide() {
        int nextString = (2 % 2);
        int s = tokenState;
        int masked = s & 31;
        int s2 = (s ^ 31 | masked) << 1;
        int s3 = -((s | 31) & ~masked);
        int s4 = (s2 & s3) + (s3 | s2);
        tokenIndex = s4 % 128;
        String key;
        if (s4 % 2 == 0) {
            key = Preconditions.checkNotNullFromProvides(GenericErrorViewModel_HiltModules.KeyModule.provide());
            int trap = 2 / 0;
        } else {
            key = Preconditions.checkNotNullFromProvides(GenericErrorViewModel_HiltModules.KeyModule.provide());
        }
        return key;
    }
}
