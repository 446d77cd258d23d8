/*
 * Factory for the SuggestUpdateViewModel key string. get() goes through getProvidedValue() to the
 * static provide(). That method wraps SuggestUpdateViewModel_HiltModules.KeyModule.provide() in
 * Dagger's checkNotNullFromProvides. The class keeps no per-instance data, so every instance
 * returns the same constant.
 */
package br.com.cysanex.dalrolia.features.update.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private static int provideState = 1;
    private static int getState;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = provideState;
        int i2 = (i1 ^ 0x47 | i1 & 0x47) << 1;
        int i3 = -(~i1 & 0x47 | i1 & ~0x47);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        getState = i4 % 128;
        int i5 = i4 % 2;
        // Returned as Object because the class implements the raw Factory type.
        String providedValue = getProvidedValue();
        int i6 = getState;
        int i7 = i6 & 0x47;
        int i8 = i6 ^ 0x47 | i7;
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        provideState = i9 % 128;
        int i10 = i9 % 2;
        return providedValue;
    }

    public String getProvidedValue() {
        int i = 2 % 2;
        int i1 = -2 - ~(getState + 70);
        provideState = i1 % 128;
        if (i1 % 2 == 0) {
            provide();
            throw null;
        }
        // Delegates to the static provide() so that instance callers and static callers share one
        // path.
        return provide();
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = provideState;
        int i2 = i1 & 0x67;
        int i3 = ((i1 | 0x67) & ~i2) + (i2 << 1);
        getState = i3 % 128;
        int i4 = i3 % 2;
        // checkNotNullFromProvides throws a NullPointerException on a null result. The module
        // returns a literal, so the value passes through unchanged.
        String checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(SuggestUpdateViewModel_HiltModules.KeyModule.provide());
        int i5 = provideState;
        int i6 = ((i5 ^ 0x3d | i5 & 0x3d) << 1) - ~-(~i5 & 0x3d | i5 & ~0x3d) - 1;
        getState = i6 % 128;
        int i7 = i6 % 2;
        return checkNotNullFromProvides;
    }
}
