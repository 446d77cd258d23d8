/*
 * Exposes MyCreditCardsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory, wrapping the
 * key string in Preconditions.checkNotNullFromProvides so a null return throws. get() calls
 * getKey(), which calls the static provide(). All three methods share the static flowSeed and
 * flowState counters and rewrite them at each step.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCreditCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Counters that drive the parity checks in the methods below.
    private static int flowSeed = 1;
    private static int flowState;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowSeed;
        int i2 = (i1 ^ 0x49 | i1 & 0x49) << 1;
        int i3 = -(~i1 & 0x49 | i1 & ~0x49);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            getKey();
            ((Object) null).hashCode();
            throw null;
        }
        String s = getKey();
        int i5 = flowSeed;
        int i6 = i5 & 0x7d;
        int i7 = i6 - ~-(-(i5 ^ 0x7d | i6)) - 1;
        flowState = i7 % 128;
        if (i7 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    /**
     * Instance link between get() and the static provide(). It stores an updated counter before
     * delegating and returns the string unchanged.
     */
    public String getKey() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 & 9;
        int i3 = ((i1 | 9) & ~i2) - ~-(-(i2 << 1)) - 1;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        String s = provide();
        int i5 = flowSeed;
        int i6 = -2 - ~(((i5 | 0x26) << 1) - (i5 ^ 0x26));
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 25 / 0;
        }
        return s;
    }

    /**
     * Static, so callers can get the checked key without creating a factory. It calls
     * KeyModule.provide(), which also updates that module's own separate counters.
     */
    public static String provide() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = ((i1 ^ 0x7b | i1 & 0x7b) << 1) - (~i1 & 0x7b | i1 & ~0x7b);
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            String checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(MyCreditCardsViewModel_HiltModules.KeyModule.provide());
            ((Object) null).hashCode();
            throw null;
        }
        return Preconditions.checkNotNullFromProvides(MyCreditCardsViewModel_HiltModules.KeyModule.provide());
    }
}
