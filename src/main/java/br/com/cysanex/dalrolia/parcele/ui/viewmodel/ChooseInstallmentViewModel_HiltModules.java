/*
 * Registers ChooseInstallmentViewModel with Hilt's view-model lookup. BindsModule binds the
 * instance into the map under its class-name string, and KeyModule adds the same string to the key
 * set, so the two strings must match.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseInstallmentViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {

        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.ChooseInstallmentViewModel")
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(ChooseInstallmentViewModel chooseInstallmentViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        // Branch counters updated on each call.
        private static int roundCount = 1;
        private static int roundState;

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provide() {
            int i = 2 % 2;
            int i1 = roundState;
            int i2 = i1 & 95;
            // -~x - 1 equals x, so i3 is (i1 ^ 95) + 2(i1 & 95) = i1 + 95. From roundState 0,
            // roundCount becomes 95, and roundState then becomes 216 % 128 = 88.
            int i3 = ((i1 | 95) & ~i2) - ~(i2 << 1) - 1;
            int i4 = roundCount = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 121;
            roundState = i6 % 128;
            int i7 = i6 % 2;
            return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.ChooseInstallmentViewModel";
        }
    }
}
