/*
 * Exposes KeyModule's provide as a factory, wrapping the key string in a null check that throws if
 * the module ever returns null.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApagSalesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApagSalesViewModel_HiltModules.KeyModule.provide());
  }
}
