/*
 * Exposes KeyModule.provide as a Dagger factory, throwing if the provided key is ever null.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalAccountSubHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalAccountSubHomeViewModel_HiltModules.KeyModule.provide());
  }
}
