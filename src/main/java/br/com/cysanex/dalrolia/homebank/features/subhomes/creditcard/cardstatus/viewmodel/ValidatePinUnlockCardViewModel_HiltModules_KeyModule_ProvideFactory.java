/*
 * Supplies the view model key string from
 * ValidatePinUnlockCardViewModel_HiltModules.KeyModule.provide() through Dagger's Factory
 * interface, wrapped in Preconditions.checkNotNullFromProvides so that a null result throws at
 * once. get() calls getKey(), which calls the static provide(). Each step rewrites the two static
 * counters, which every instance of this class shares.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatePinUnlockCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Counters that drive the parity checks in the methods below.
    private static int flowState;
    private static int flowSeed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowSeed;
        int i2 = i1 & 0xf;
        int i3 = ((i1 | 0xf) & ~i2) + (i2 << 1);
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            getKey();
            throw null;
        }
        String s = getKey();
        int i4 = flowSeed + 35;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    /**
     * This instance method links get() to the static provide(). It adds 7 to flowState, stores the
     * remainder mod 128 in flowSeed, and then delegates.
     */
    public String getKey() {
        int i = 2 % 2;
        int i1 = flowState + 7;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = flowSeed;
        int i2 = i1 & 0x23;
        int i3 = -(-(i1 ^ 0x23 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            String s = Preconditions.checkNotNullFromProvides(ValidatePinUnlockCardViewModel_HiltModules.KeyModule.provide());
            throw null;
        }
        return Preconditions.checkNotNullFromProvides(ValidatePinUnlockCardViewModel_HiltModules.KeyModule.provide());
    }
}
