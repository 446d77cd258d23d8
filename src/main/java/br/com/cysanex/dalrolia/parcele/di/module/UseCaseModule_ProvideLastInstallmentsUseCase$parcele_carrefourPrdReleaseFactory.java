package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.PendingInstallmentsUseCase;
import dalrolia.PendingInstallmentStore;
import dalrolia.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link PendingInstallmentsUseCase} that is instantiated with a {@link
 * #UseCaseModule_ProvideLastInstallmentsUseCase$parcele_carrefourPrdReleaseFactory(Provider)} and uses {@link #get()}
 * to construct an instance.
 */
public final class UseCaseModule_ProvideLastInstallmentsUseCase$parcele_carrefourPrdReleaseFactory
    implements Factory<PendingInstallmentsUseCase> {
  private final Provider<PendingInstallmentStore> repositoryProvider;

  public UseCaseModule_ProvideLastInstallmentsUseCase$parcele_carrefourPrdReleaseFactory(
      Provider<PendingInstallmentStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The store is resolved on each call, and every get() goes through the module method again.
   */
  @Override
  public PendingInstallmentsUseCase get() {
    return provideLastInstallmentsUseCase$parcele_carrefourPrdRelease(repositoryProvider.get());
  }

  public static PendingInstallmentsUseCase provideLastInstallmentsUseCase$parcele_carrefourPrdRelease(
      PendingInstallmentStore repository) {
    // The module method must not return null. A null becomes a NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.INSTANCE.provideLastInstallmentsUseCase$parcele_carrefourPrdRelease(repository));
  }
}
