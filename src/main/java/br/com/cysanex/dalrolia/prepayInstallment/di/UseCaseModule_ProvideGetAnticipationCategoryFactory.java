package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetAnticipationCategoryUseCase;

import dalrolia.InstallmentRemoteDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetAnticipationCategoryUseCase from the installment data source alone. It needs no user
 * info.
 */
public final class UseCaseModule_ProvideGetAnticipationCategoryFactory implements Factory<GetAnticipationCategoryUseCase> {
  private final Provider<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetAnticipationCategoryFactory(
      Provider<InstallmentRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnticipationCategoryUseCase get() {
    // The data source is read again on every call, and this class keeps nothing between calls.
    return provideGetAnticipationCategory(repositoryProvider.get());
  }

  public static GetAnticipationCategoryUseCase provideGetAnticipationCategory(
      InstallmentRemoteDataSource repository) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetAnticipationCategory(repository));
  }
}
