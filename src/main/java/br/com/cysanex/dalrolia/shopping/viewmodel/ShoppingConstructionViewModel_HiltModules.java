/*
 * Registers ShoppingConstructionViewModel with Hilt's view-model lookup. One module puts the
 * instance into a map keyed by the fully qualified class name, and the other adds that same string
 * to the key set.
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

public final class ShoppingConstructionViewModel_HiltModules {

    @Module
    public abstract static class BindsModule {
        /**
         * The StringKey here must equal the string returned by KeyModule.provide, since both name
         * the same view model entry.
         */
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingConstructionViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ShoppingConstructionViewModel input);
    }

    @Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingConstructionViewModel";
        }
    }
}
