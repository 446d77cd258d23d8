package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPaymentOptionsUseCase;

import dalrolia.InstallmentRemoteDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetPaymentOptionsUseCase from the installment data source only.
 */
public final class UseCaseModule_ProvideGetPaymentOptionsFactory implements Factory<GetPaymentOptionsUseCase> {
  private final Provider<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetPaymentOptionsFactory(
      Provider<InstallmentRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentOptionsUseCase get() {
    // Each request reads the data source again and calls the module again.
    return provideGetPaymentOptions(repositoryProvider.get());
  }

  public static GetPaymentOptionsUseCase provideGetPaymentOptions(
      InstallmentRemoteDataSource repository) {
    // Throws if the module produces null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPaymentOptions(repository));
  }
}
