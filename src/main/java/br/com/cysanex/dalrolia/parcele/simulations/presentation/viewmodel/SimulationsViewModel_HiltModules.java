/*
 * Registers SimulationsViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the @HiltViewModelMap map, keyed by its fully qualified class name, and KeyModule
 * adds the same name to the key set.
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

public final class SimulationsViewModel_HiltModules {
    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.SimulationsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(SimulationsViewModel vm);
    }

    @Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string must stay identical to the @StringKey on BindsModule.binds, because both
            // collections are matched by this name.
            return "br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.SimulationsViewModel";
        }
    }
}
