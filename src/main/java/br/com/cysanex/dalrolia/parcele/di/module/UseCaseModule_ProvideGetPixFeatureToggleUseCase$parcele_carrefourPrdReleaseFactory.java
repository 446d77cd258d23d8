package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetPixFeatureToggleUseCase;

import dalrolia.FeatureToggleManager;
import dalrolia.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetPixFeatureToggleUseCase. The FeatureToggleManager is taken from its
 * provider each time get() runs, and nothing is kept between calls.
 */
public final class UseCaseModule_ProvideGetPixFeatureToggleUseCase$parcele_carrefourPrdReleaseFactory implements Factory<GetPixFeatureToggleUseCase> {
  private final Provider<FeatureToggleManager> toggleStatusProvider;

  public UseCaseModule_ProvideGetPixFeatureToggleUseCase$parcele_carrefourPrdReleaseFactory(
      Provider<FeatureToggleManager> toggleStatusProvider) {
    this.toggleStatusProvider = toggleStatusProvider;
  }

  @Override
  public GetPixFeatureToggleUseCase get() {
    return provideGetPixFeatureToggleUseCase$parcele_carrefourPrdRelease(toggleStatusProvider.get());
  }

  /**
   * Fails fast with NullPointerException when the module returns null, instead of injecting null.
   */
  public static GetPixFeatureToggleUseCase provideGetPixFeatureToggleUseCase$parcele_carrefourPrdRelease(
      FeatureToggleManager toggleStatus) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPixFeatureToggleUseCase$parcele_carrefourPrdRelease(toggleStatus));
  }
}
