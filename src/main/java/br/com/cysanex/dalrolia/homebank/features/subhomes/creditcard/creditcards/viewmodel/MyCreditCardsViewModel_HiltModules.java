/*
 * Dagger modules that register MyCreditCardsViewModel with Hilt's view model lookup. BindsModule
 * puts the view model into a map under its fully qualified class name, and KeyModule adds that
 * same name to the key set. Both strings must stay identical for the lookup to match.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCreditCardsViewModel_HiltModules {
    @dagger.Module
    public abstract static class BindsModule {
        /**
         * Declares a binding only; Dagger supplies the implementation, and the string key is the
         * map entry used to find this view model.
         */
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel.MyCreditCardsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(MyCreditCardsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        // Counters that drive the parity checks below.
        private static int flowState;
        private static int flowSeed = 1;

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            int i = 2 % 2;
            int i1 = flowSeed + 95;
            int i2 = i1 % 128;
            flowState = i2;
            int i3 = i1 % 2;
            int i4 = (i2 | 0x23) << 1;
            int i5 = -(i2 ^ 0x23);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            flowSeed = i6 % 128;
            int i7 = i6 % 2;
            return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel.MyCreditCardsViewModel";
        }
    }
}
