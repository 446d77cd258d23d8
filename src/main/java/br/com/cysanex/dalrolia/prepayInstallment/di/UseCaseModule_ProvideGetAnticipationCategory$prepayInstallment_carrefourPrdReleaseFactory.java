package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetAnticipationCategoryUseCase;

import dalrolia.InstallmentRemoteDataSource;
import dalrolia.biq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetAnticipationCategoryUseCase from the installment data source alone. It needs no user
 * info.
 */
public final class UseCaseModule_ProvideGetAnticipationCategory$prepayInstallment_carrefourPrdReleaseFactory implements Factory<GetAnticipationCategoryUseCase> {
  private final biq<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetAnticipationCategory$prepayInstallment_carrefourPrdReleaseFactory(
      biq<InstallmentRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnticipationCategoryUseCase get() {
    // The data source is read again on every call, and this class keeps nothing between calls.
    return provideGetAnticipationCategory$prepayInstallment_carrefourPrdRelease(repositoryProvider.get());
  }

  public static GetAnticipationCategoryUseCase provideGetAnticipationCategory$prepayInstallment_carrefourPrdRelease(
      InstallmentRemoteDataSource repository) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetAnticipationCategory$prepayInstallment_carrefourPrdRelease(repository));
  }
}
