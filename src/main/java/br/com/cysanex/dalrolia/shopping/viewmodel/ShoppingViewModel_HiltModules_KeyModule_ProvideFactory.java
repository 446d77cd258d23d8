/*
 * Wraps ShoppingViewModel's KeyModule string in a Factory. get delegates to provide, which rejects
 * a null return before handing the key on.
 */
package br.com.cysanex.dalrolia.shopping.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
      return Preconditions.checkNotNullFromProvides(ShoppingViewModel_HiltModules.KeyModule.provide());
    }
}
