package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetInstallmentUseCase;

import dalrolia.InstallmentRemoteDataSource;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetInstallmentUseCase from the user info holder and the installment data source.
 */
public final class UseCaseModule_ProvideGetInstallmentFactory implements Factory<GetInstallmentUseCase> {
  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetInstallmentFactory(
      Provider<UserInfoHolder> userInfoProvider,
      Provider<InstallmentRemoteDataSource> repositoryProvider) {
    this.userInfoProvider = userInfoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstallmentUseCase get() {
    // User info goes first to match the module method's order. Changing the constructor's
    // parameter order would not change this call.
    return provideGetInstallment(userInfoProvider.get(), repositoryProvider.get());
  }

  public static GetInstallmentUseCase provideGetInstallment(
      UserInfoHolder userInfo, InstallmentRemoteDataSource repository) {
    // A null returned by the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetInstallment(userInfo, repository));
  }
}
