/*
 * Supplies SetCurrentFlowUseCase objects to Dagger from a single SimulationStateStore provider,
 * which is held until get is called.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

public final class SetCurrentFlowUseCase_Factory implements Factory<SetCurrentFlowUseCase> {
  private final Provider<SimulationStateStore> installmentCacheProvider;

  public SetCurrentFlowUseCase_Factory(
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public SetCurrentFlowUseCase get() {
    // A new use case is constructed on each call, and whether the store is shared between use
    // cases depends on the provider.
    return newInstance(installmentCacheProvider.get());
  }

  public static SetCurrentFlowUseCase newInstance(SimulationStateStore installmentCache) {
    return new SetCurrentFlowUseCase(installmentCache);
  }
}
