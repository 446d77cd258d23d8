/*
 * Exposes KeyModule's view-model key as a Factory; provide() delegates to KeyModule and rejects a
 * null result before returning it.
 */
package br.com.cysanex.dalrolia.benefits.features.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeBenefitsViewModel_HiltModules.KeyModule.provide());
  }
}
