/*
 * Exposes KeyModule's key string as a Dagger Factory. get() and provide() both return it, and
 * provide() throws NullPointerException if the module method returns null.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationDataViewModel_HiltModules.KeyModule.provide());
  }
}
