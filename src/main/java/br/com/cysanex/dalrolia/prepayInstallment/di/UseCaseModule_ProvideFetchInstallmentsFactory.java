package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.FetchInstallmentsUseCase;

import dalrolia.InstallmentRemoteDataSource;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds FetchInstallmentsUseCase. Each get() reads both providers and calls the module again.
 */
public final class UseCaseModule_ProvideFetchInstallmentsFactory implements Factory<FetchInstallmentsUseCase> {
  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideFetchInstallmentsFactory(
      Provider<UserInfoHolder> userInfoProvider,
      Provider<InstallmentRemoteDataSource> repositoryProvider) {
    this.userInfoProvider = userInfoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInstallmentsUseCase get() {
    // User info comes first here, unlike the anticipate factory, because this module method takes
    // its parameters in that order.
    return provideFetchInstallments(userInfoProvider.get(), repositoryProvider.get());
  }

  public static FetchInstallmentsUseCase provideFetchInstallments(
      UserInfoHolder userInfo, InstallmentRemoteDataSource repository) {
    // A null from the module fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideFetchInstallments(userInfo, repository));
  }
}
