package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AccountDataSource;
import dalrolia.PendingInstallmentsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that yields an AccountDataSource built from the PendingInstallmentsRepository of
 * managerProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSimulateInstallmentRepositoryFactory implements Factory {
  // Rolling counters; their parity decides the guard branches below.
  private static int index = 0;

  // index starts at 0 and limit at 1. All updates wrap modulo 128.
  private static int limit = 1;
  private final Provider<PendingInstallmentsRepository> managerProvider;

  public RepositoryModule_ProvideSimulateInstallmentRepositoryFactory(
      Provider<PendingInstallmentsRepository> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // For the starting limit 1, index becomes (1 + 101) % 128 = 102.
    index = (limit + 101) % 128;
    AccountDataSource _createRepository = createRepository();
    index = (limit + 71) % 128;
    return _createRepository;
  }

  public AccountDataSource createRepository() {
    int i = 2 % 2;
    limit = (index + 43) % 128;
    AccountDataSource _provideSimulateInstallmentRepository = provideSimulateInstallmentRepository(managerProvider.get());
    int step = index + 25;
    limit = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return _provideSimulateInstallmentRepository;
  }

  public static AccountDataSource provideSimulateInstallmentRepository(
      PendingInstallmentsRepository manager) {
    int i = 2 % 2;
    index = (limit + 123) % 128;
    // A null result from RepositoryModule is turned into an exception here, so callers never
    // receive null.
    AccountDataSource dataSource = Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSimulateInstallmentRepository(manager));
    index = (limit + 73) % 128;
    return dataSource;
  }
}
