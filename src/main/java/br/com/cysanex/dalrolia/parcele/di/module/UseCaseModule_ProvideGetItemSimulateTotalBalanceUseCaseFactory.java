package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateTotalBalanceUseCase;

import dalrolia.AccountDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetItemSimulateTotalBalanceUseCase. The repository comes from the provider on
 * each get() call, so any reuse depends on how that provider is bound.
 */
public final class UseCaseModule_ProvideGetItemSimulateTotalBalanceUseCaseFactory implements Factory<GetItemSimulateTotalBalanceUseCase> {
  private final Provider<AccountDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetItemSimulateTotalBalanceUseCaseFactory(
      Provider<AccountDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItemSimulateTotalBalanceUseCase get() {
    return provideGetItemSimulateTotalBalanceUseCase(repositoryProvider.get());
  }

  /**
   * Rejects a null return from the module with NullPointerException instead of passing null on to
   * consumers.
   */
  public static GetItemSimulateTotalBalanceUseCase provideGetItemSimulateTotalBalanceUseCase(
      AccountDataSource repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetItemSimulateTotalBalanceUseCase(repository));
  }
}
