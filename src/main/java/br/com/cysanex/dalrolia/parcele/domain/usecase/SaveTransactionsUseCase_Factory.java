/*
 * Builds SaveTransactionsUseCase objects for Dagger from a coroutine dispatcher provider and a
 * SimulationStateStore provider, the same pair of dependencies that the payment option factory
 * uses.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveTransactionsUseCase_Factory implements Factory<SaveTransactionsUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public SaveTransactionsUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public SaveTransactionsUseCase get() {
    // Both providers are queried on every call and nothing is cached here, so each call returns a
    // newly constructed use case.
    return newInstance(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  public static SaveTransactionsUseCase newInstance(CoroutineDispatcher ioDispatcher,
      SimulationStateStore installmentCache) {
    return new SaveTransactionsUseCase(ioDispatcher, installmentCache);
  }
}
