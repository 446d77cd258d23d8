/*
 * Supplies ValidateAppPasswordViewModel's key string to Dagger. get() calls getKey(), which calls
 * the static provide(). provide() wraps KeyModule.provide() in checkNotNullFromProvides, so a null
 * key fails immediately. All three methods share and rewrite the two static counters.
 */
package br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateAppPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Opaque counters rewritten on every call; their parity picks the throwing branch.
    private static int providerLastGuard = 1;
    private static int providerNextGuard;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = providerNextGuard;
        int i2 = i1 & 121;
        // This reduces to providerNextGuard + 121. getKey() overwrites providerLastGuard before
        // anything reads this value.
        int i3 = -(-((i1 ^ 121) | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        providerLastGuard = i4 % 128;
        int i5 = i4 % 2;
        String key = getKey();
        int i6 = providerLastGuard;
        int i7 = i6 & 119;
        int i8 = (i6 ^ 119) | i7;
        // This reduces to providerLastGuard + 119. On the first call it is 123 + 119 = 242, which
        // is even, so the key is returned.
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        providerNextGuard = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 87 / 0;
        }
        return key;
    }

    public String getKey() {
        int i = 2 % 2;
        int i1 = providerNextGuard;
        int i2 = i1 & 21;
        int i3 = ((i1 | 21) & ~i2) + (i2 << 1);
        providerLastGuard = i3 % 128;
        int i4 = i3 % 2;
        String key = provide();
        int i5 = providerLastGuard;
        int i6 = ((i5 ^ 100) + ((i5 & 100) << 1)) - 1;
        providerNextGuard = i6 % 128;
        int i7 = i6 % 2;
        return key;
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = providerNextGuard;
        int i2 = (i1 | 123) << 1;
        int i3 = -((~i1 & 123) | (i1 & -124));
        // This reduces to providerNextGuard + 123. On the first call it is 0 + 123 = 123.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        providerLastGuard = i4 % 128;
        int i5 = i4 % 2;
        String str = Preconditions.checkNotNullFromProvides(ValidateAppPasswordViewModel_HiltModules.KeyModule.provide());
        int i6 = providerLastGuard + 78;
        // Since ~x + 2x equals x - 1, this sets providerNextGuard to providerLastGuard + 77. On
        // the first call it is 200, which is stored as 72.
        int i7 = ~i6 + (i6 << 1);
        providerNextGuard = i7 % 128;
        int i8 = i7 % 2;
        return str;
    }
}
