/*
 * Registers ShoppingViewModel with Hilt's view-model lookup. It binds the instance into a map
 * under its fully qualified class name and adds that name to the key set.
 */
package br.com.cysanex.dalrolia.shopping.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingViewModel_HiltModules {

    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ShoppingViewModel input);
    }

    @Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This must stay identical to the StringKey on BindsModule.binds, because both refer
            // to the same view model entry.
            return "br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingViewModel";
        }
    }
}
