/*
 * Factory for the key string that ForceUpdateViewModel_HiltModules.KeyModule contributes to the
 * view-model key set. get() calls getProvidedValue(), which calls the static provide(). That
 * method runs KeyModule.provide() through Dagger's checkNotNullFromProvides before returning it.
 * No instance state is involved, so every call yields the same string.
 */
package br.com.cysanex.dalrolia.features.update.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private static int provideState;
    private static int getState = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = getState;
        int i2 = (i1 & 0x19) + (i1 | 0x19);
        provideState = i2 % 128;
        int i3 = i2 % 2;
        // The value comes back typed as String, but get() returns it as Object to satisfy the raw
        // Factory interface.
        String providedValue = getProvidedValue();
        int i4 = getState;
        int i5 = i4 & 0x51;
        int i6 = ((i4 | 0x51) & ~i5) + (i5 << 1);
        provideState = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return providedValue;
    }

    public String getProvidedValue() {
        int i = 2 % 2;
        int i1 = getState;
        int i2 = i1 & 0x49;
        int i3 = i2 - ~(i1 ^ 0x49 | i2) - 1;
        provideState = i3 % 128;
        int i4 = i3 % 2;
        // Instance method delegating to the static form, so it can be used both through the
        // factory instance and without one.
        String providedValue = provide();
        int i5 = provideState;
        int i6 = (i5 & ~0x37 | ~i5 & 0x37) + ((i5 & 0x37) << 1);
        getState = i6 % 128;
        int i7 = i6 % 2;
        return providedValue;
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = provideState;
        int i2 = i1 & 0x7b;
        int i3 = i1 ^ 0x7b | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        getState = i4 % 128;
        int i5 = i4 % 2;
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null. Here the module returns a constant, so the check passes.
        String checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(ForceUpdateViewModel_HiltModules.KeyModule.provide());
        int i6 = provideState;
        int i7 = i6 & 1;
        int i8 = i7 + (i6 ^ 1 | i7);
        getState = i8 % 128;
        int i9 = i8 % 2;
        return checkNotNullFromProvides;
    }
}
