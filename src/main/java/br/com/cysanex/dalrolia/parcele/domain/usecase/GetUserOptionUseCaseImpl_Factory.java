/*
 * Supplies GetUserOptionUseCaseImpl objects for injection. get() pulls a coroutine dispatcher and
 * a SimulationStateStore from the held providers, then newInstance calls the constructor with them
 * in that order.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUserOptionUseCaseImpl_Factory implements Factory<GetUserOptionUseCaseImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public GetUserOptionUseCaseImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public GetUserOptionUseCaseImpl get() {
    return newInstance(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without wrapping
   * them in providers.
   */
  public static GetUserOptionUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher,
      SimulationStateStore installmentCache) {
    return new GetUserOptionUseCaseImpl(ioDispatcher, installmentCache);
  }
}
