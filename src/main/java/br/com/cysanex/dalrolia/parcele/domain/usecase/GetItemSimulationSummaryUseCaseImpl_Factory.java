/*
 * Supplies GetItemSimulationSummaryUseCaseImpl objects to the dependency graph. get() pulls a
 * coroutine dispatcher and a SimulationStateStore from the held providers and passes them, in that
 * order, to the static newInstance. Callers that already hold both values can call newInstance
 * directly.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetItemSimulationSummaryUseCaseImpl_Factory implements Factory<GetItemSimulationSummaryUseCaseImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public GetItemSimulationSummaryUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public GetItemSimulationSummaryUseCaseImpl get() {
    // Both providers are asked again on every call, so whether the dispatcher or store is shared
    // depends on how those providers are scoped, not on this factory.
    return newInstance(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  public static GetItemSimulationSummaryUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher,
      SimulationStateStore installmentCache) {
    return new GetItemSimulationSummaryUseCaseImpl(ioDispatcher, installmentCache);
  }
}
