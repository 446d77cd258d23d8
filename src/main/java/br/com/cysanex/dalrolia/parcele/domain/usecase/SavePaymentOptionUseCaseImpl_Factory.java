/*
 * Supplies SavePaymentOptionUseCaseImpl objects for injection. get() takes a coroutine dispatcher
 * and a SimulationStateStore from the held providers and passes them to the static newInstance,
 * which invokes the constructor. Each call to get() builds a fresh use case.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SavePaymentOptionUseCaseImpl_Factory implements Factory<SavePaymentOptionUseCaseImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public SavePaymentOptionUseCaseImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public SavePaymentOptionUseCaseImpl get() {
    return newInstance(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  public static SavePaymentOptionUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher,
      SimulationStateStore installmentCache) {
    // The argument order mirrors the constructor, with the dispatcher first and the store second.
    return new SavePaymentOptionUseCaseImpl(ioDispatcher, installmentCache);
  }
}
