/*
 * Supplies the ChooseInstallmentViewModel key string to Dagger by chaining get, provideValue and
 * the static provide. The static provide checks the result of KeyModule.provide with
 * Preconditions.checkNotNullFromProvides. Static counters shared across calls advance at each
 * step, and their parity picks the path.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Branch counters updated on each call.
    private static int roundState;
    private static int roundCount = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = roundCount;
        int i2 = i1 & ~3 | ~i1 & 3;
        int i3 = (i1 & 3) << 1;
        // i2 is i1 ^ 3 and i3 is twice i1 & 3, so i4 is i1 + 3. From roundCount 1 that is 4, which
        // is even, so the else branch is taken.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        roundState = i4 % 128;
        String provideValue;
        if (i4 % 2 != 0) {
            provideValue = provideValue();
            int i5 = 10 / 0;
        } else {
            provideValue = provideValue();
        }
        int i5 = roundCount;
        int i6 = i5 & 55;
        int i7 = i5 | 55;
        int i8 = (i6 & i7) + (i7 | i6);
        roundState = i8 % 128;
        int i9 = i8 % 2;
        return provideValue;
    }

    public String provideValue() {
        int i = 2 % 2;
        int i1 = roundState;
        // -2 - ~y equals y - 1, and y is i1 + 94, so i2 is i1 + 93. From roundState 4 it is 97,
        // which is odd, so the check below is skipped.
        int i2 = -2 - ~((i1 ^ 94) + ((i1 & 94) << 1));
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        String provide = provide();
        if (i3 == 0) {
            int i4 = 81 / 0;
        }
        return provide;
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = roundCount;
        // (i1 & 38) + (i1 | 38) - 1 is i1 + 37. From roundCount 97 this is 134, which is even, so
        // the cast result is returned directly.
        int i2 = (i1 & 38) + (i1 | 38) - 1;
        roundState = i2 % 128;
        int i3 = i2 % 2;
        Object checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(ChooseInstallmentViewModel_HiltModules.KeyModule.provide());
        if (i3 != 0) {
            String str = (String) checkNotNullFromProvides;
            throw null;
        }
        return (String) checkNotNullFromProvides;
    }
}
