/*
 * Wraps KeyModule.provide() as a Factory of the key string; checkNotNullFromProvides throws if
 * that method returns null.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulationSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimulationSummaryViewModel_HiltModules.KeyModule.provide());
  }
}
