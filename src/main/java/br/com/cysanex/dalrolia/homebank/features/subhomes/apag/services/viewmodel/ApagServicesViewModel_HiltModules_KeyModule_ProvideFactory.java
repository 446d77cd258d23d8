/*
 * Exposes KeyModule's view model name as a String factory, with get delegating to the static
 * provide.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApagServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApagServicesViewModel_HiltModules.KeyModule.provide());
  }
}
