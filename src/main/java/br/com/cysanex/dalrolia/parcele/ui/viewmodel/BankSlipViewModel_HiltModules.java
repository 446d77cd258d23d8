/*
 * Registers BankSlipViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map under its class-name string, and KeyModule contributes the same string to the key set, so
 * the two strings have to match.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankSlipViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {

        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.BankSlipViewModel")
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(BankSlipViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        // Branch counters updated on each call.
        private static int roundState;
        private static int roundCount = 1;

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provide() {
            int i = 2 % 2;
            // KeyModule's roundCount is never assigned, so i1 is 1 on every call. The arithmetic
            // reduces to i1 + 67 = 68, which is even, so the branch below is not taken; the later
            // step likewise reduces to i1 + 51.
            int i1 = roundCount;
            int i2 = i1 ^ 67;
            int i3 = (i1 & 67 | i2) << 1;
            int i4 = -i2;
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            roundState = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 20 / 0;
            }
            int i6 = i1 & 51;
            int i7 = ((i1 ^ 51 | i6) << 1) - ((i1 | 51) & ~i6);
            roundState = i7 % 128;
            int i8 = i7 % 2;
            return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.BankSlipViewModel";
        }
    }
}
