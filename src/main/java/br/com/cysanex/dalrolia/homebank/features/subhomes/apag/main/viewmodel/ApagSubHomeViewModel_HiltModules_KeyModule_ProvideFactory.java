/*
 * Supplies the view-model key string to Dagger by delegating to KeyModule.provide;
 * checkNotNullFromProvides fails fast if that returns null.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApagSubHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApagSubHomeViewModel_HiltModules.KeyModule.provide());
  }
}
