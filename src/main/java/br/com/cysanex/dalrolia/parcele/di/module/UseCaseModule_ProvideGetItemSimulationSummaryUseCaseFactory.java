package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;
import dalrolia.SimulationSummaryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for SimulationSummaryProvider. Both the dispatcher and the SimulationStateStore
 * are resolved from their providers on every get() call, and this class stores neither.
 */
public final class UseCaseModule_ProvideGetItemSimulationSummaryUseCaseFactory implements Factory<SimulationSummaryProvider> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public UseCaseModule_ProvideGetItemSimulationSummaryUseCaseFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public SimulationSummaryProvider get() {
    // Arguments follow the module method's parameter order, dispatcher first and then the cache.
    // Swapping them would not compile because the types differ.
    return provideGetItemSimulationSummaryUseCase(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than a null
   * dependency later on.
   */
  public static SimulationSummaryProvider provideGetItemSimulationSummaryUseCase(
      CoroutineDispatcher ioDispatcher, SimulationStateStore installmentCache) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetItemSimulationSummaryUseCase(ioDispatcher, installmentCache));
  }
}
