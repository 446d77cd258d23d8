/*
 * Dagger factory for the KeyModule set entry. get() returns getKey(), getKey() calls the static
 * provide(), and provide() calls KeyModule.provide() and checks the result. The class stores no
 * providers because the module method is static and takes no arguments.
 */
package br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // State values for the parity checks spread through the methods
    private static int counter;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter;
        int i2 = (i1 ^ 0x2a) + ((i1 & 0x2a) << 1) - 1;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            getKey();
            ((Object) null).hashCode();
            throw null;
        }
        return getKey();
    }

    /**
     * Instance wrapper around the static provide(), so the factory can serve the key both through
     * get() and directly.
     */
    public String getKey() {
        int i = 2 % 2;
        int i1 = counter;
        int i2 = (i1 ^ 0xb) - ~((i1 & 0xb) << 1) - 1;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        String provide = provide();
        int i3 = seed;
        int i4 = i3 & 0x69;
        int i5 = i4 - ~(i3 ^ 0x69 | i4) - 1;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provide;
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = counter;
        int i2 = i1 & 0x5f;
        int i3 = ((i1 | 0x5f) & ~i2) + (i2 << 1);
        seed = i3 % 128;
        int i4 = i3 % 2;
        // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns
        // null; otherwise it hands the value back typed as Object, hence the String cast.
        Object key = Preconditions.checkNotNullFromProvides(ConfirmAddressViewModel_HiltModules.KeyModule.provide());
        if (i4 == 0) {
            String str = (String) key;
            ((Object) null).hashCode();
            throw null;
        }
        return (String) key;
    }
}
