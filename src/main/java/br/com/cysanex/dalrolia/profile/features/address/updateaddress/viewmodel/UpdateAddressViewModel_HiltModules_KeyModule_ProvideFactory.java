/*
 * Exposes KeyModule.provide() as a Factory<String>. checkNotNullFromProvides throws instead of
 * passing on a null key.
 */
package br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateAddressViewModel_HiltModules.KeyModule.provide());
  }
}
