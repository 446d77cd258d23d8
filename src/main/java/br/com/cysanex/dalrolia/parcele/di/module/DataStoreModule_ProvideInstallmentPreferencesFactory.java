package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.SimulationStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies. Every get() asks DataStoreModule for the store again, and this class
 * keeps no cached instance.
 */
public final class DataStoreModule_ProvideInstallmentPreferencesFactory implements Factory<SimulationStateStore> {
  @Override
  public SimulationStateStore get() {
    return provideInstallmentPreferences();
  }

  public static SimulationStateStore provideInstallmentPreferences() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideInstallmentPreferences());
  }
}
