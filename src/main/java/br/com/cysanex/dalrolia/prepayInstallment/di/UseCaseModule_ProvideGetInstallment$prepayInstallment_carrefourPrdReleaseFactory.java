package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetInstallmentUseCase;

import dalrolia.InstallmentRemoteDataSource;
import dalrolia.biq;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetInstallmentUseCase from the user info holder and the installment data source.
 */
public final class UseCaseModule_ProvideGetInstallment$prepayInstallment_carrefourPrdReleaseFactory implements Factory<GetInstallmentUseCase> {
  private final biq<UserInfoHolder> userInfoProvider;

  private final biq<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetInstallment$prepayInstallment_carrefourPrdReleaseFactory(
      biq<UserInfoHolder> userInfoProvider,
      biq<InstallmentRemoteDataSource> repositoryProvider) {
    this.userInfoProvider = userInfoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstallmentUseCase get() {
    // User info goes first to match the module method's order. Changing the constructor's
    // parameter order would not change this call.
    return provideGetInstallment$prepayInstallment_carrefourPrdRelease(userInfoProvider.get(), repositoryProvider.get());
  }

  public static GetInstallmentUseCase provideGetInstallment$prepayInstallment_carrefourPrdRelease(
      UserInfoHolder userInfo, InstallmentRemoteDataSource repository) {
    // A null returned by the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetInstallment$prepayInstallment_carrefourPrdRelease(userInfo, repository));
  }
}
