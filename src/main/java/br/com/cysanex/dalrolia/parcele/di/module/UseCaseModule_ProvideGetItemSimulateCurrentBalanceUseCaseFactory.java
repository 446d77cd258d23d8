package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateCurrentBalanceUseCase;

import dalrolia.AccountDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetItemSimulateCurrentBalanceUseCase. It keeps only a provider, so the
 * AccountDataSource is looked up again on every get() call instead of once at construction.
 */
public final class UseCaseModule_ProvideGetItemSimulateCurrentBalanceUseCaseFactory implements Factory<GetItemSimulateCurrentBalanceUseCase> {
  private final Provider<AccountDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetItemSimulateCurrentBalanceUseCaseFactory(
      Provider<AccountDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItemSimulateCurrentBalanceUseCase get() {
    return provideGetItemSimulateCurrentBalanceUseCase(repositoryProvider.get());
  }

  /**
   * If the module method returns null, this throws NullPointerException, so a null use case never
   * reaches an injection site.
   */
  public static GetItemSimulateCurrentBalanceUseCase provideGetItemSimulateCurrentBalanceUseCase(
      AccountDataSource repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetItemSimulateCurrentBalanceUseCase(repository));
  }
}
