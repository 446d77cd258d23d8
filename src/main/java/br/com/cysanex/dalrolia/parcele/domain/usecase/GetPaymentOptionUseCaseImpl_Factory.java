/*
 * Supplies GetPaymentOptionUseCaseImpl objects for injection. get() resolves the dispatcher and
 * SimulationStateStore providers and forwards both to newInstance, the single place the
 * constructor is invoked.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPaymentOptionUseCaseImpl_Factory implements Factory<GetPaymentOptionUseCaseImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public GetPaymentOptionUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public GetPaymentOptionUseCaseImpl get() {
    // A new use case is built on each call, with the dispatcher passed first to match the
    // constructor's parameter order.
    return newInstance(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  public static GetPaymentOptionUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher,
      SimulationStateStore installmentCache) {
    return new GetPaymentOptionUseCaseImpl(ioDispatcher, installmentCache);
  }
}
