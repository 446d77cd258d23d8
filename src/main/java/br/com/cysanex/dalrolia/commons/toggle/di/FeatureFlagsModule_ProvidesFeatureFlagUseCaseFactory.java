/*
 * Supplies FetchFeatureTogglesUseCase by delegating to
 * FeatureFlagsModule.providesFeatureFlagUseCase with a FeatureFlagsSource taken from its provider.
 * get() resolves that dependency, and the static method makes the module call.
 */
package br.com.cysanex.dalrolia.commons.toggle.di;

import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase;

import javax.inject.Provider;
import dalrolia.FeatureFlagsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsModule_ProvidesFeatureFlagUseCaseFactory implements Factory<FetchFeatureTogglesUseCase> {
  private final FeatureFlagsModule module;

  private final Provider<FeatureFlagsSource> repositoryProvider;

  public FeatureFlagsModule_ProvidesFeatureFlagUseCaseFactory(FeatureFlagsModule module,
      Provider<FeatureFlagsSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchFeatureTogglesUseCase get() {
    return providesFeatureFlagUseCase(module, repositoryProvider.get());
  }

  public static FetchFeatureTogglesUseCase providesFeatureFlagUseCase(FeatureFlagsModule instance,
      FeatureFlagsSource repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagUseCase(repository));
  }
}
