package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.PaymentOptionProvider;
import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for PaymentOptionProvider. The dispatcher and the SimulationStateStore are
 * fetched anew on each get() call, so this class holds no instance between calls.
 */
public final class UseCaseModule_ProvideGetPaymentOptionUseCaseFactory implements Factory<PaymentOptionProvider> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public UseCaseModule_ProvideGetPaymentOptionUseCaseFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public PaymentOptionProvider get() {
    // The dispatcher goes first and the cache second, matching the module method's signature.
    return provideGetPaymentOptionUseCase(ioDispatcherProvider.get(), installmentCacheProvider.get());
  }

  /**
   * Callers may pass dependencies directly. A null from the module is turned into
   * NullPointerException.
   */
  public static PaymentOptionProvider provideGetPaymentOptionUseCase(
      CoroutineDispatcher ioDispatcher, SimulationStateStore installmentCache) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPaymentOptionUseCase(ioDispatcher, installmentCache));
  }
}
