package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.FormattedPaymentOptionsProvider;
import dalrolia.PendingInstallmentStore;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link FormattedPaymentOptionsProvider} that is instantiated with a {@link
 * #UseCaseModule_ProvideLastInstallmentsUseCaseFactory(Provider)} and uses {@link #get()}
 * to construct an instance.
 */
public final class UseCaseModule_ProvideLastInstallmentsUseCaseFactory
    implements Factory<FormattedPaymentOptionsProvider> {
  private final Provider<PendingInstallmentStore> repositoryProvider;

  public UseCaseModule_ProvideLastInstallmentsUseCaseFactory(
      Provider<PendingInstallmentStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The store is resolved on each call, and every get() goes through the module method again.
   */
  @Override
  public FormattedPaymentOptionsProvider get() {
    return provideLastInstallmentsUseCase(repositoryProvider.get());
  }

  public static FormattedPaymentOptionsProvider provideLastInstallmentsUseCase(
      PendingInstallmentStore repository) {
    // The module method must not return null. A null becomes a NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.INSTANCE.provideLastInstallmentsUseCase(repository));
  }
}
