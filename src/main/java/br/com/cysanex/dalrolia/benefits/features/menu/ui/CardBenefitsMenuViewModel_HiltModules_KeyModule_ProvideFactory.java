/*
 * Supplies the view-model key string from KeyModule.provide as a Dagger factory.
 * checkNotNullFromProvides throws rather than passing on a null from that method.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardBenefitsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardBenefitsMenuViewModel_HiltModules.KeyModule.provide());
  }
}
