/*
 * Hilt modules that register ConfirmAddressViewModel by name. BindsModule puts the view model into
 * the HiltViewModelMap map under its fully qualified class name. KeyModule adds that same name to
 * the key set. The two strings must stay identical, or the key set entry will not match any map
 * entry.
 */
package br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmAddressViewModel_HiltModules {
    @dagger.Module
    public abstract static class BindsModule {
        /**
         * Has no body; Dagger resolves the map entry to whatever binding supplies
         * ConfirmAddressViewModel, typed as ViewModel.
         */
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel.ConfirmAddressViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ConfirmAddressViewModel confirmAddressViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        // State values for the parity checks in provide()
        private static int counter;
        private static int seed = 1;

        /**
         * Returns a constant, so every request contributes the same single key to the set.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            int i = 2 % 2;
            int i1 = seed;
            int i2 = i1 & 0x55;
            int i3 = -(-(i1 ^ 0x55 | i2));
            int i4 = (i2 & i3) + (i3 | i2);
            int i5 = i4 % 128;
            counter = i5;
            if (i4 % 2 != 0) {
                throw null;
            }
            i5 += 93;
            seed = i5 % 128;
            int i6 = i5 % 2;
            return "br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel.ConfirmAddressViewModel";
        }
    }
}
