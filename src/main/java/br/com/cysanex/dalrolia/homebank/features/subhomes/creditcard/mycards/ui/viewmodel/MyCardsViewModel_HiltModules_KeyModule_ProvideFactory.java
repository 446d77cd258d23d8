/*
 * Exposes KeyModule.provide as a Dagger Factory of String, checking that the returned key is not
 * null before handing it on.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyCardsViewModel_HiltModules.KeyModule.provide());
  }
}
