/*
 * Registers BenefitsDetailsViewModel with Hilt's view model lookup. BindsModule places the
 * instance in the HiltViewModelMap under the fully qualified class name. KeyModule adds the same
 * string to the key set. The key set and the map are paired by key, so the two strings must stay
 * identical.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitsDetailsViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {

        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.benefits.features.details.ui.BenefitsDetailsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(BenefitsDetailsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {

        // Scrambled counters; they never reach the returned value.
        private static int guardState = 1;

        private static int phaseState;

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            int unused = 2 % 2;
            int state = phaseState;
            int next = (state ^ 113) + ((state & 113) << 1);
            int reduced = next % 128;
            guardState = reduced;
            int parity = next % 2;
            int shifted = (reduced ^ 12) + ((reduced & 12) << 1);
            // ~x + 2x is x - 1, so mixed is shifted - 1. Starting from a phaseState of 0, the
            // values run 113, 125 and then 124.
            int mixed = ~shifted + (shifted << 1);
            phaseState = mixed % 128;
            int mixedParity = mixed % 2;
            return "br.com.cysanex.dalrolia.benefits.features.details.ui.BenefitsDetailsViewModel";
        }
    }
}
