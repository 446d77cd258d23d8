package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetPixFeatureToggleUseCase;

import dalrolia.FeatureToggleManager;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetPixFeatureToggleUseCase. The FeatureToggleManager is taken from its
 * provider each time get() runs, and nothing is kept between calls.
 */
public final class UseCaseModule_ProvideGetPixFeatureToggleUseCaseFactory implements Factory<GetPixFeatureToggleUseCase> {
  private final Provider<FeatureToggleManager> toggleStatusProvider;

  public UseCaseModule_ProvideGetPixFeatureToggleUseCaseFactory(
      Provider<FeatureToggleManager> toggleStatusProvider) {
    this.toggleStatusProvider = toggleStatusProvider;
  }

  @Override
  public GetPixFeatureToggleUseCase get() {
    return provideGetPixFeatureToggleUseCase(toggleStatusProvider.get());
  }

  /**
   * Fails fast with NullPointerException when the module returns null, instead of injecting null.
   */
  public static GetPixFeatureToggleUseCase provideGetPixFeatureToggleUseCase(
      FeatureToggleManager toggleStatus) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPixFeatureToggleUseCase(toggleStatus));
  }
}
