package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.CardProtectionsProvider;
import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for CardProtectionsProvider, which needs an IO CoroutineDispatcher and the
 * SimulationStateStore cache.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetCardProtectionUseCaseFactory implements Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Rolling counters; their parity decides the guard branches below.
  private static int counter = 1;

  // Counterpart of counter. It starts at 0 and wraps at 128.
  private static int bitsCounter = 0;
  private final Provider<SimulationStateStore> installmentCacheProvider;

  public UseCaseModule_ProvideGetCardProtectionUseCaseFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // With counter at 1, bitsCounter becomes (1 + 123) % 128 = 124.
    bitsCounter = (counter + 123) % 128;
    CardProtectionsProvider useCase = createUseCase();
    bitsCounter = (counter + 27) % 128;
    return useCase;
  }

  public CardProtectionsProvider createUseCase() {
    int i = 2 % 2;
    counter = (bitsCounter + 87) % 128;
    // The dispatcher is resolved before the cache, so the two provider calls always run in that
    // order.
    CoroutineDispatcher ioDispatcher = ioDispatcherProvider.get();
    int step = counter + 19;
    bitsCounter = step % 128;
    SimulationStateStore installmentCache = installmentCacheProvider.get();
    if (step % 2 != 0) {
      int unused = 33 / 0;
    }
    CardProtectionsProvider useCase = provideGetCardProtectionUseCase(ioDispatcher, installmentCache);
    int nextStep = bitsCounter + 79;
    counter = nextStep % 128;
    if (nextStep % 2 == 0) {
      int unused = 83 / 0;
    }
    return useCase;
  }

  // Static, so it can be called without a factory instance. The module call and the null check are
  // split into two steps.
  public static CardProtectionsProvider provideGetCardProtectionUseCase(
      CoroutineDispatcher ioDispatcher, SimulationStateStore installmentCache) {
    int i = 2 % 2;
    int step = counter + 51;
    bitsCounter = step % 128;
    int parity = step % 2;
    CardProtectionsProvider provided = UseCaseModule.INSTANCE.provideGetCardProtectionUseCase(ioDispatcher, installmentCache);
    // Throws if UseCaseModule returned null, so callers always get a use case.
    CardProtectionsProvider useCase = Preconditions.checkNotNullFromProvides(provided);
    if (parity != 0) {
      int unused = 59 / 0;
    }
    bitsCounter = (counter + 39) % 128;
    return useCase;
  }
}
