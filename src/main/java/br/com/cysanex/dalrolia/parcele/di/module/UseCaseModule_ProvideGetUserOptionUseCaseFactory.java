package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;
import dalrolia.UserOptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for {@link UserOptionProvider} that is instantiated with a {@link
 * #UseCaseModule_ProvideGetUserOptionUseCaseFactory(Provider, Provider)} and uses
 * {@link #get()} to construct an instance.
 */
public final class UseCaseModule_ProvideGetUserOptionUseCaseFactory
    implements Factory<UserOptionProvider> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public UseCaseModule_ProvideGetUserOptionUseCaseFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  /**
   * Every call resolves both providers again and runs the module method once, so this factory
   * keeps no instance between calls.
   */
  @Override
  public UserOptionProvider get() {
    return provideGetUserOptionUseCase(
        ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  /**
   * Callers that already hold a dispatcher and a store can build the provider here directly.
   * Arguments are passed in the module method's order.
   */
  public static UserOptionProvider provideGetUserOptionUseCase(
      CoroutineDispatcher ioDispatcher, SimulationStateStore installmentCache) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.INSTANCE.provideGetUserOptionUseCase(
            ioDispatcher, installmentCache));
  }
}
