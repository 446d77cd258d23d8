/*
 * Registers PendingSimulationSummaryViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into the @HiltViewModelMap map, keyed by its fully qualified class name, and
 * KeyModule adds that same name to the key set.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PendingSimulationSummaryViewModel_HiltModules {
    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.PendingSimulationSummaryViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(PendingSimulationSummaryViewModel vm);
    }

    @Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.PendingSimulationSummaryViewModel";
        }
    }
}
