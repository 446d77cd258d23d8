/*
 * Builds SaveSelectedPaymentOptionUseCaseImpl objects for Dagger injection from two providers, a
 * coroutine dispatcher and a SimulationStateStore. The providers are stored at construction and
 * are only resolved when get runs, so each get call asks both providers again and constructs a
 * fresh instance through newInstance.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveSelectedPaymentOptionUseCaseImpl_Factory implements Factory<SaveSelectedPaymentOptionUseCaseImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public SaveSelectedPaymentOptionUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public SaveSelectedPaymentOptionUseCaseImpl get() {
    // The dispatcher is fetched before the store, matching the order of the constructor's
    // parameters.
    return newInstance(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  public static SaveSelectedPaymentOptionUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher,
      SimulationStateStore installmentCache) {
    return new SaveSelectedPaymentOptionUseCaseImpl(ioDispatcher, installmentCache);
  }
}
