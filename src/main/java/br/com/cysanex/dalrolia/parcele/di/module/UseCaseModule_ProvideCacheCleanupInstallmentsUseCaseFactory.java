package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.CacheCleanupPaymentRangeUseCase;

import dalrolia.DownPaymentRangeStore;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CacheCleanupPaymentRangeUseCase, built from the DownPaymentRangeStore
 * supplied by repositoryProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCacheCleanupInstallmentsUseCaseFactory implements Factory {
  // Rolling counters; their parity decides the guard branches below.
  private static int counter = 1;

  private final Provider<DownPaymentRangeStore> repositoryProvider;

  // Pairs with counter. It starts at 0 and every update wraps at 128.
  private static int index2 = 0;

  public UseCaseModule_ProvideCacheCleanupInstallmentsUseCaseFactory(
      Provider<DownPaymentRangeStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = counter + 83;
    index2 = step % 128;
    int parity = step % 2;
    CacheCleanupPaymentRangeUseCase useCase = createUseCase();
    if (parity != 0) {
      int unused = 41 / 0;
    }
    // With counter at 1, index2 becomes (1 + 71) % 128 = 72.
    index2 = (counter + 71) % 128;
    return useCase;
  }

  public CacheCleanupPaymentRangeUseCase createUseCase() {
    int i = 2 % 2;
    counter = (index2 + 59) % 128;
    // The repository is fetched and handed straight to the module, with nothing cached between
    // calls.
    CacheCleanupPaymentRangeUseCase useCase = provideCacheCleanupInstallmentsUseCase(repositoryProvider.get());
    int step = index2 + 87;
    counter = step % 128;
    if (step % 2 == 0) {
      int unused = 52 / 0;
    }
    return useCase;
  }

  public static CacheCleanupPaymentRangeUseCase provideCacheCleanupInstallmentsUseCase(
      DownPaymentRangeStore repository) {
    int i = 2 % 2;
    int step = index2 + 21;
    counter = step % 128;
    // checkNotNullFromProvides turns a null use case from UseCaseModule into an exception.
    CacheCleanupPaymentRangeUseCase useCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCacheCleanupInstallmentsUseCase(repository));
    if (step % 2 == 0) {
      int unused = 40 / 0;
    }
    return useCase;
  }
}
