/*
 * Supplies the key string from SimulationsViewModel_HiltModules.KeyModule to Dagger, and get()
 * simply delegates to provide().
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(SimulationsViewModel_HiltModules.KeyModule.provide());
  }
}
