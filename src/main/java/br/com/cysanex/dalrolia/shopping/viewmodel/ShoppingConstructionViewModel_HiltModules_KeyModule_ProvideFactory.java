/*
 * Exposes KeyModule's class-name string as a Factory. Both get and provide route through a
 * not-null check before returning it.
 */
package br.com.cysanex.dalrolia.shopping.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingConstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
      // A null from the module method throws here instead of entering the key set.
      return Preconditions.checkNotNullFromProvides(ShoppingConstructionViewModel_HiltModules.KeyModule.provide());
    }
}
