package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseBase;

import dalrolia.PendingInstallmentStore;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link PendingInstallmentsUseCaseBase} that is instantiated with a {@link
 * #UseCaseModule_ProvideInstallmentsUseCaseBaseImplFactory(Provider)} and uses {@link
 * #get()} to construct an instance.
 */
public final class UseCaseModule_ProvideInstallmentsUseCaseBaseImplFactory
    implements Factory<PendingInstallmentsUseCaseBase> {
  private final Provider<PendingInstallmentStore> repositoryProvider;

  public UseCaseModule_ProvideInstallmentsUseCaseBaseImplFactory(
      Provider<PendingInstallmentStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks repositoryProvider for the store and passes it straight through. This factory
   * keeps no instance between calls.
   */
  @Override
  public PendingInstallmentsUseCaseBase get() {
    return provideInstallmentsUseCaseBaseImpl(repositoryProvider.get());
  }

  /**
   * This can be called directly with an existing store, skipping the provider lookup, under the
   * same null rule.
   */
  public static PendingInstallmentsUseCaseBase provideInstallmentsUseCaseBaseImpl(
      PendingInstallmentStore repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.INSTANCE
            .provideInstallmentsUseCaseBaseImpl(repository));
  }
}
