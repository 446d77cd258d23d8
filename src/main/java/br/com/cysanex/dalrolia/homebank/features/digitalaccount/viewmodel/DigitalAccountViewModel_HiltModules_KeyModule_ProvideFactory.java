/*
 * Supplies the view model's key string to Dagger. get() and the static provide() both delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that method returns null.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class DigitalAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalAccountViewModel_HiltModules.KeyModule.provide());
  }
}
