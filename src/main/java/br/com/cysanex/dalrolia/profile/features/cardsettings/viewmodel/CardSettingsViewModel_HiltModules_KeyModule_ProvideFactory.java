/*
 * Supplies the view-model key string from KeyModule.provide; both get and the static provide route
 * through Preconditions, which rejects a null result.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardSettingsViewModel_HiltModules.KeyModule.provide());
  }
}
