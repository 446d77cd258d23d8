package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.InstallmentPaymentTypeSaver;
import dalrolia.PendingInstallmentsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory producing an InstallmentPaymentTypeSaver from the PendingInstallmentsRepository
 * given by installmentManagerProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSaveInstallmentPaymentTypeFactory implements Factory {
  // Rolling counters; their parity decides the guard branches below.
  private static int counter = 1;

  // Paired with counter. It starts at 0 and every write wraps at 128.
  private static int state = 0;
  private final Provider<PendingInstallmentsRepository> installmentManagerProvider;

  public RepositoryModule_ProvideSaveInstallmentPaymentTypeFactory(
      Provider<PendingInstallmentsRepository> installmentManagerProvider) {
    this.installmentManagerProvider = installmentManagerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // From the starting counter 1, state becomes (1 + 33) % 128 = 34.
    state = (counter + 33) % 128;
    InstallmentPaymentTypeSaver repository = createRepository();
    counter = (state + 85) % 128;
    return repository;
  }

  public InstallmentPaymentTypeSaver createRepository() {
    int i = 2 % 2;
    int step = counter + 1;
    state = step % 128;
    if (step % 2 != 0) {
      provideSaveInstallmentPaymentType(installmentManagerProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // installmentManagerProvider.get() runs once per build, so each saver receives whatever
    // instance that provider returns at that moment.
    InstallmentPaymentTypeSaver repository = provideSaveInstallmentPaymentType(installmentManagerProvider.get());
    state = (counter + 47) % 128;
    return repository;
  }

  public static InstallmentPaymentTypeSaver provideSaveInstallmentPaymentType(
      PendingInstallmentsRepository installmentManager) {
    int i = 2 % 2;
    int step = counter + 77;
    state = step % 128;
    // checkNotNullFromProvides throws instead of returning a null saver.
    InstallmentPaymentTypeSaver saver = Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSaveInstallmentPaymentType(installmentManager));
    if (step % 2 != 0) {
      int unused = 0 / 0;
    }
    int nextStep = counter + 7;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      int unused = 33 / 0;
    }
    return saver;
  }
}
