/*
 * Supplies the BankSlipViewModel key string to Dagger. get calls provideValue, which calls the
 * static provide, which takes KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, throwing NullPointerException if it is null. Static
 * counters shared across calls advance at each step, and their parity selects the path taken.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankSlipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Branch counters updated on each call.
    private static int roundCount = 1;
    private static int roundState;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = roundCount;
        int i2 = i1 & 19;
        int i3 = i1 ^ 19 | i2;
        // i3 is i1 | 19, so i2 + i3 is i1 + 19. From roundCount 1 this gives 20, which is even, so
        // provideValue is reached on the normal path.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        roundState = i4 % 128;
        if (i4 % 2 != 0) {
            provideValue();
            throw null;
        }
        String provideValue2 = provideValue();
        int i5 = roundState;
        int i6 = (i5 ^ 102) + ((i5 & 102) << 1) - 1;
        roundCount = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return provideValue2;
    }

    public String provideValue() {
        int i = 2 % 2;
        int i1 = roundCount;
        int i2 = i1 & 97;
        int i3 = ((i1 ^ 97 | i2) << 1) - ((i1 | 97) & ~i2);
        roundState = i3 % 128;
        if (i3 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = roundCount + 1;
        roundState = i1 % 128;
        int i2 = i1 % 2;
        Object checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(BankSlipViewModel_HiltModules.KeyModule.provide());
        String str;
        if (i2 != 0) {
            str = (String) checkNotNullFromProvides;
            int i3 = 33 / 0;
        } else {
            str = (String) checkNotNullFromProvides;
        }
        return str;
    }
}
