package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateCurrentBalanceUseCase;

import dalrolia.AccountDataSource;
import dalrolia.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetItemSimulateCurrentBalanceUseCase. It keeps only a provider, so the
 * AccountDataSource is looked up again on every get() call instead of once at construction.
 */
public final class UseCaseModule_ProvideGetItemSimulateCurrentBalanceUseCase$parcele_carrefourPrdReleaseFactory implements Factory<GetItemSimulateCurrentBalanceUseCase> {
  private final Provider<AccountDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetItemSimulateCurrentBalanceUseCase$parcele_carrefourPrdReleaseFactory(
      Provider<AccountDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItemSimulateCurrentBalanceUseCase get() {
    return provideGetItemSimulateCurrentBalanceUseCase$parcele_carrefourPrdRelease(repositoryProvider.get());
  }

  /**
   * If the module method returns null, this throws NullPointerException, so a null use case never
   * reaches an injection site.
   */
  public static GetItemSimulateCurrentBalanceUseCase provideGetItemSimulateCurrentBalanceUseCase$parcele_carrefourPrdRelease(
      AccountDataSource repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetItemSimulateCurrentBalanceUseCase$parcele_carrefourPrdRelease(repository));
  }
}
