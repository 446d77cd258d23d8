/*
 * Supplies GetSelectedSimulationUseCase objects for injection, drawing a coroutine dispatcher and
 * a PendingInstallmentStore from the held providers. Unlike most of the factories beside it, this
 * one gives its use case a PendingInstallmentStore rather than a SimulationStateStore.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.PendingInstallmentStore;
import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSelectedSimulationUseCase_Factory implements Factory<GetSelectedSimulationUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PendingInstallmentStore> repositoryProvider;

  public GetSelectedSimulationUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PendingInstallmentStore> repositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedSimulationUseCase get() {
    // Both providers are queried each time, and get() keeps no reference to the use case it
    // builds.
    return newInstance(ioDispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetSelectedSimulationUseCase newInstance(CoroutineDispatcher ioDispatcher,
      PendingInstallmentStore repository) {
    return new GetSelectedSimulationUseCase(ioDispatcher, repository);
  }
}
