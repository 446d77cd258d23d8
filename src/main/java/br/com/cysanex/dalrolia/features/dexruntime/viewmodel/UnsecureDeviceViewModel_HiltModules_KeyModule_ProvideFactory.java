/*
 * Supplies KeyModule's view-model key as a Factory: get and provide both return
 * KeyModule.provide() through checkNotNullFromProvides, so a null key fails at once.
 */
package br.com.cysanex.dalrolia.features.dexruntime.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnsecureDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnsecureDeviceViewModel_HiltModules.KeyModule.provide());
  }
}
