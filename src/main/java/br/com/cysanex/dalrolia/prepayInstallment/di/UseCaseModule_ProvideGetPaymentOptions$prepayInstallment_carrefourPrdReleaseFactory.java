package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPaymentOptionsUseCase;

import dalrolia.InstallmentRemoteDataSource;
import dalrolia.biq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetPaymentOptionsUseCase from the installment data source only.
 */
public final class UseCaseModule_ProvideGetPaymentOptions$prepayInstallment_carrefourPrdReleaseFactory implements Factory<GetPaymentOptionsUseCase> {
  private final biq<InstallmentRemoteDataSource> repositoryProvider;

  public UseCaseModule_ProvideGetPaymentOptions$prepayInstallment_carrefourPrdReleaseFactory(
      biq<InstallmentRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentOptionsUseCase get() {
    // Each request reads the data source again and calls the module again.
    return provideGetPaymentOptions$prepayInstallment_carrefourPrdRelease(repositoryProvider.get());
  }

  public static GetPaymentOptionsUseCase provideGetPaymentOptions$prepayInstallment_carrefourPrdRelease(
      InstallmentRemoteDataSource repository) {
    // Throws if the module produces null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPaymentOptions$prepayInstallment_carrefourPrdRelease(repository));
  }
}
