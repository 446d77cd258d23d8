/*
 * Supplies the String key for ValidateSmsTokenLoggedOutViewModel. get() delegates to getKey(),
 * which calls the static provide(). provide() takes the value from KeyModule.provide() and passes
 * it through Preconditions.checkNotNullFromProvides, so a null key fails at once. moduleSeed and
 * moduleStep are static counters updated modulo 128 around each call.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateSmsTokenLoggedOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private static int moduleSeed = 1;
    private static int moduleStep;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = moduleSeed;
        int i2 = i1 & ~0x11 | ~i1 & 0x11;
        int i3 = (i1 & 0x11) << 1;
        // i2 is the XOR and i3 the doubled AND, so the sum is moduleSeed + 17; with the initial
        // seed 1, moduleStep becomes 18.
        int i4 = (i2 & i3) + (i3 | i2);
        moduleStep = i4 % 128;
        int i5 = i4 % 2;
        String key = getKey();
        int i6 = moduleStep;
        int i7 = (i6 & ~0x13 | ~i6 & 0x13) - ~-(-((i6 & 0x13) << 1)) - 1;
        moduleSeed = i7 % 128;
        int i8 = i7 % 2;
        return key;
    }

    public String getKey() {
        int i = 2 % 2;
        int i1 = moduleSeed;
        int i2 = i1 & 0x7b;
        int i3 = i1 ^ 0x7b | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        moduleStep = i4 % 128;
        int i5 = i4 % 2;
        String key = provide();
        int i6 = moduleStep;
        int i7 = i6 & 0x69;
        int i8 = ((i6 | 0x69) & ~i7) - ~(i7 << 1) - 1;
        moduleSeed = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 37 / 0;
        }
        return key;
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = moduleSeed;
        int i2 = (i1 | 3) << 1;
        int i3 = -(~i1 & 3 | i1 & ~3);
        // Equals moduleSeed + 3; for example, a seed of 1 gives 4.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        moduleStep = i4 % 128;
        int i5 = i4 % 2;
        String provide = Preconditions.checkNotNullFromProvides(ValidateSmsTokenLoggedOutViewModel_HiltModules.KeyModule.provide());
        int i6 = moduleStep;
        int i7 = i6 & 0x19;
        int i8 = (i6 | 0x19) & ~i7;
        int i9 = i7 << 1;
        int i10 = (i8 & i9) + (i8 | i9);
        moduleSeed = i10 % 128;
        if (i10 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provide;
    }
}
