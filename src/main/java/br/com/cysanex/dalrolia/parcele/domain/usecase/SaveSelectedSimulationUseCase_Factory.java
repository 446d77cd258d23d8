/*
 * Supplies SaveSelectedSimulationUseCase objects to Dagger from a single PendingInstallmentStore
 * provider, which is resolved only when get runs.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.PendingInstallmentStore;

import dagger.internal.Factory;

public final class SaveSelectedSimulationUseCase_Factory implements Factory<SaveSelectedSimulationUseCase> {
  private final Provider<PendingInstallmentStore> repositoryProvider;

  public SaveSelectedSimulationUseCase_Factory(Provider<PendingInstallmentStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSelectedSimulationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This static entry point builds the use case directly from an already resolved store, without
   * going through the provider.
   */
  public static SaveSelectedSimulationUseCase newInstance(PendingInstallmentStore repository) {
    return new SaveSelectedSimulationUseCase(repository);
  }
}
