package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.PendingInstallmentsProvider;
import dalrolia.PendingInstallmentStore;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link PendingInstallmentsProvider} that is instantiated with a {@link
 * #UseCaseModule_ProvideInstallmentsUseCaseFactory(Provider)} and uses {@link #get()}
 * to construct an instance.
 */
public final class UseCaseModule_ProvideInstallmentsUseCaseFactory
    implements Factory<PendingInstallmentsProvider> {
  private final Provider<PendingInstallmentStore> repositoryProvider;

  public UseCaseModule_ProvideInstallmentsUseCaseFactory(
      Provider<PendingInstallmentStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here. Each call fetches the store from repositoryProvider and builds a new
   * result through the module.
   */
  @Override
  public PendingInstallmentsProvider get() {
    return provideInstallmentsUseCase(repositoryProvider.get());
  }

  public static PendingInstallmentsProvider provideInstallmentsUseCase(
      PendingInstallmentStore repository) {
    // A null return from the module method is rejected with a NullPointerException, so injection
    // sites never receive null.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.INSTANCE.provideInstallmentsUseCase(repository));
  }
}
