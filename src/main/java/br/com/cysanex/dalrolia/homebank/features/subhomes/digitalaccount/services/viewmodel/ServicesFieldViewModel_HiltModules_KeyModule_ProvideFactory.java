/*
 * Supplies the view model key string from KeyModule.provide to Dagger, through both get() and the
 * static provide().
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesFieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ServicesFieldViewModel_HiltModules.KeyModule.provide());
  }
}
