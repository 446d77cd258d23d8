package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.PendingInstallmentStore;
import dalrolia.PendingInstallmentsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a PendingInstallmentStore from the PendingInstallmentsRepository
 * supplied by managerProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideInstallmentCheckApiRepositoryFactory implements Factory {
  // Rolling counters; their parity decides the guard branches below.
  private static int counter = 1;

  // Every write to either counter is reduced modulo 128, so both stay within 0 to 127.
  private static int state = 0;
  private final Provider<PendingInstallmentsRepository> managerProvider;

  public RepositoryModule_ProvideInstallmentCheckApiRepositoryFactory(
      Provider<PendingInstallmentsRepository> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // With counter at its starting value 1, state becomes (1 + 75) % 128 = 76.
    state = (counter + 75) % 128;
    PendingInstallmentStore _createRepository = createRepository();
    int step = counter + 121;
    state = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return _createRepository;
  }

  public PendingInstallmentStore createRepository() {
    int i = 2 % 2;
    counter = (state + 57) % 128;
    // A repository is requested from the provider on every build. This factory keeps no instance
    // of its own.
    PendingInstallmentsRepository manager = managerProvider.get();
    int step = counter + 111;
    state = step % 128;
    if (step % 2 != 0) {
      provideInstallmentCheckApiRepository(manager);
      throw null;
    }
    return provideInstallmentCheckApiRepository(manager);
  }

  public static PendingInstallmentStore provideInstallmentCheckApiRepository(
      PendingInstallmentsRepository manager) {
    int i = 2 % 2;
    counter = (state + 41) % 128;
    // checkNotNullFromProvides throws rather than passing on a null result from RepositoryModule.
    PendingInstallmentStore store = Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInstallmentCheckApiRepository(manager));
    int step = counter + 25;
    state = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return store;
  }
}
