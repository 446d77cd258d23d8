package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPixFeatureToggleUseCase;

import dalrolia.FeatureToggleManager;
import dalrolia.biq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetPixFeatureToggleUseCase from the FeatureToggleManager alone. It does not use the
 * installment data source.
 */
public final class UseCaseModule_ProvideGetPixToggle$prepayInstallment_carrefourPrdReleaseFactory implements Factory<GetPixFeatureToggleUseCase> {
  private final biq<FeatureToggleManager> toggleStatusProvider;

  public UseCaseModule_ProvideGetPixToggle$prepayInstallment_carrefourPrdReleaseFactory(
      biq<FeatureToggleManager> toggleStatusProvider) {
    this.toggleStatusProvider = toggleStatusProvider;
  }

  @Override
  public GetPixFeatureToggleUseCase get() {
    // The toggle manager is read on every call, and this class keeps no use case between requests.
    return provideGetPixToggle$prepayInstallment_carrefourPrdRelease(toggleStatusProvider.get());
  }

  public static GetPixFeatureToggleUseCase provideGetPixToggle$prepayInstallment_carrefourPrdRelease(
      FeatureToggleManager toggleStatus) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPixToggle$prepayInstallment_carrefourPrdRelease(toggleStatus));
  }
}
