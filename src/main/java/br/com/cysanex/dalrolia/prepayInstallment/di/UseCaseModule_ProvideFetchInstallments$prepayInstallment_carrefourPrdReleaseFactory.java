package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.FetchInstallmentsUseCase;

import dalrolia.InstallmentRemoteDataSource;
import dalrolia.biq;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds FetchInstallmentsUseCase. Each get() reads both providers and calls the module again.
 */
public final class UseCaseModule_ProvideFetchInstallments$prepayInstallment_carrefourPrdReleaseFactory implements Factory<FetchInstallmentsUseCase> {
  private final biq<UserInfoHolder> userInfoProvider;

  private final biq<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideFetchInstallments$prepayInstallment_carrefourPrdReleaseFactory(
      biq<UserInfoHolder> userInfoProvider,
      biq<InstallmentRemoteDataSource> repositoryProvider) {
    this.userInfoProvider = userInfoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInstallmentsUseCase get() {
    // User info comes first here, unlike the anticipate factory, because this module method takes
    // its parameters in that order.
    return provideFetchInstallments$prepayInstallment_carrefourPrdRelease(userInfoProvider.get(), repositoryProvider.get());
  }

  public static FetchInstallmentsUseCase provideFetchInstallments$prepayInstallment_carrefourPrdRelease(
      UserInfoHolder userInfo, InstallmentRemoteDataSource repository) {
    // A null from the module fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideFetchInstallments$prepayInstallment_carrefourPrdRelease(userInfo, repository));
  }
}
