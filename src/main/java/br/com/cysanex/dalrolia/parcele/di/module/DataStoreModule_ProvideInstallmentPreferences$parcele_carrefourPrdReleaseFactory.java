package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.SimulationStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies. Every get() asks DataStoreModule for the store again, and this class
 * keeps no cached instance.
 */
public final class DataStoreModule_ProvideInstallmentPreferences$parcele_carrefourPrdReleaseFactory implements Factory<SimulationStateStore> {
  @Override
  public SimulationStateStore get() {
    return provideInstallmentPreferences$parcele_carrefourPrdRelease();
  }

  public static SimulationStateStore provideInstallmentPreferences$parcele_carrefourPrdRelease() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideInstallmentPreferences$parcele_carrefourPrdRelease());
  }
}
