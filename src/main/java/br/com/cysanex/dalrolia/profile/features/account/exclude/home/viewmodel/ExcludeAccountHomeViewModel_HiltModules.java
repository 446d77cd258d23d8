/*
 * Hilt view model wiring for ExcludeAccountHomeViewModel. BindsModule puts the view model into
 * Hilt's view model map under its fully qualified class name. KeyModule adds the same string to
 * Hilt's key set. Hilt uses these two entries together to find the binding for this view model.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExcludeAccountHomeViewModel_HiltModules {
    @dagger.Module
    public static abstract class BindsModule {
        /**
         * The map key must be exactly the string that KeyModule.provide returns; if the two
         * differ, the view model's key and its binding no longer match.
         */
        @IntoMap
        @Binds
        @StringKey("br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel.ExcludeAccountHomeViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ExcludeAccountHomeViewModel excludeAccountHomeViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        // Counters mixed by the opaque arithmetic.
        private static int stateBits = 1;
        private static int stateIndex;

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provide() {
            int i = 2 % 2;
            int index = stateIndex;
            // sum is stateIndex + 0x17, and next below adds 0x1f: from 0 the values are 23 and
            // then 54. No result is ever checked, so this method always returns the key.
            int sum = (index & 0x17) + (index | 0x17);
            int nextBits = sum % 128;
            stateBits = nextBits;
            int parity = sum % 2;
            int next = (nextBits ^ 0x1f) + ((nextBits & 0x1f) << 1);
            stateIndex = next % 128;
            int nextParity = next % 2;
            return "br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel.ExcludeAccountHomeViewModel";
        }
    }
}
