package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseImpl;

import dalrolia.PendingInstallmentStore;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link PendingInstallmentsUseCaseImpl} that is instantiated with a {@link
 * #UseCaseModule_ProvideInstallmentsUseCaseImplFactory(Provider)} and uses {@link
 * #get()} to construct an instance.
 */
public final class UseCaseModule_ProvideInstallmentsUseCaseImplFactory
    implements Factory<PendingInstallmentsUseCaseImpl> {
  private final Provider<PendingInstallmentStore> repositoryProvider;

  public UseCaseModule_ProvideInstallmentsUseCaseImplFactory(
      Provider<PendingInstallmentStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The declared type is the concrete PendingInstallmentsUseCaseImpl, so this factory serves only
   * requests for that exact type.
   */
  @Override
  public PendingInstallmentsUseCaseImpl get() {
    // The store is fetched again on every call.
    return provideInstallmentsUseCaseImpl(repositoryProvider.get());
  }

  public static PendingInstallmentsUseCaseImpl provideInstallmentsUseCaseImpl(
      PendingInstallmentStore repository) {
    // A null from the module method fails here with a NullPointerException rather than later at
    // the consumer.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.INSTANCE.provideInstallmentsUseCaseImpl(repository));
  }
}
