package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulatePartialBalanceUseCase;

import dalrolia.AccountDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetItemSimulatePartialBalanceUseCase. Nothing is cached here: each get() call
 * asks the provider for the AccountDataSource again.
 */
public final class UseCaseModule_ProvideGetItemSimulatePartialBalanceUseCaseFactory implements Factory<GetItemSimulatePartialBalanceUseCase> {
  private final Provider<AccountDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetItemSimulatePartialBalanceUseCaseFactory(
      Provider<AccountDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItemSimulatePartialBalanceUseCase get() {
    return provideGetItemSimulatePartialBalanceUseCase(repositoryProvider.get());
  }

  /**
   * Static, so callers that already hold an AccountDataSource can build the use case without a
   * provider. A null result from the module fails here with NullPointerException.
   */
  public static GetItemSimulatePartialBalanceUseCase provideGetItemSimulatePartialBalanceUseCase(
      AccountDataSource repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetItemSimulatePartialBalanceUseCase(repository));
  }
}
