/*
 * Supplies the view model's key string, taken from KeyModule.provide, and fails fast if that
 * method ever yields null.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of letting a null from the @Provides method reach
    // the key set.
    return Preconditions.checkNotNullFromProvides(GateViewModel_HiltModules.KeyModule.provide());
  }
}
