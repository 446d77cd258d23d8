package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.AnticipateInstallmentUseCase;

import dalrolia.InstallmentRemoteDataSource;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds AnticipateInstallmentUseCase from the installment data source and the user info holder.
 */
public final class UseCaseModule_ProvideAnticipateInstallmentFactory implements Factory<AnticipateInstallmentUseCase> {
  private final Provider<InstallmentRemoteDataSource> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public UseCaseModule_ProvideAnticipateInstallmentFactory(
      Provider<InstallmentRemoteDataSource> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public AnticipateInstallmentUseCase get() {
    // The arguments follow the module method's order: data source first, then user info. Both
    // providers are read again on every call.
    return provideAnticipateInstallment(repositoryProvider.get(), userInfoProvider.get());
  }

  public static AnticipateInstallmentUseCase provideAnticipateInstallment(
      InstallmentRemoteDataSource repository, UserInfoHolder userInfoHolder) {
    // Throws if the module returns null, so a null use case is never handed out.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAnticipateInstallment(repository, userInfoHolder));
  }
}
