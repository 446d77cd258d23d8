package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPixFeatureToggleUseCase;

import dalrolia.FeatureToggleManager;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GetPixFeatureToggleUseCase from the FeatureToggleManager alone. It does not use the
 * installment data source.
 */
public final class UseCaseModule_ProvideGetPixToggleFactory implements Factory<GetPixFeatureToggleUseCase> {
  private final Provider<FeatureToggleManager> toggleStatusProvider;

  public UseCaseModule_ProvideGetPixToggleFactory(
      Provider<FeatureToggleManager> toggleStatusProvider) {
    this.toggleStatusProvider = toggleStatusProvider;
  }

  @Override
  public GetPixFeatureToggleUseCase get() {
    // The toggle manager is read on every call, and this class keeps no use case between requests.
    return provideGetPixToggle(toggleStatusProvider.get());
  }

  public static GetPixFeatureToggleUseCase provideGetPixToggle(
      FeatureToggleManager toggleStatus) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPixToggle(toggleStatus));
  }
}
