/*
 * Exposes KeyModule.provide() as a Dagger Factory. Both get() and the static provide() return the
 * view model's key string after a not-null check on the module's result.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThumbRateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThumbRateAppViewModel_HiltModules.KeyModule.provide());
  }
}
