/*
 * Supplies FeatureToggleManager from FeatureFlagsModule.providesFeatureFlagsStatusProvider, which
 * takes the local toggle store and a RemoteConfigManager. get() resolves both providers, and the
 * static method makes the module call, so code that already holds a module instance and both
 * dependencies can call it without providers.
 */
package br.com.cysanex.dalrolia.commons.toggle.di;

import javax.inject.Provider;
import dalrolia.FeatureToggleStore;
import dalrolia.RemoteConfigManager;
import dalrolia.FeatureToggleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsModule_ProvidesFeatureFlagsStatusProviderFactory implements Factory<FeatureToggleManager> {
  private final FeatureFlagsModule module;

  private final Provider<FeatureToggleStore> featureToggleLocalDataSourceProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public FeatureFlagsModule_ProvidesFeatureFlagsStatusProviderFactory(FeatureFlagsModule module,
      Provider<FeatureToggleStore> featureToggleLocalDataSourceProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.module = module;
    this.featureToggleLocalDataSourceProvider = featureToggleLocalDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FeatureToggleManager get() {
    // The local store is fetched before the remote config, and both providers are consulted on
    // each call.
    return providesFeatureFlagsStatusProvider(module, featureToggleLocalDataSourceProvider.get(), remoteConfigProvider.get());
  }

  public static FeatureToggleManager providesFeatureFlagsStatusProvider(
      FeatureFlagsModule instance, FeatureToggleStore featureToggleLocalDataSource,
      RemoteConfigManager remoteConfig) {
    // If the module returns null, a NullPointerException is raised at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagsStatusProvider(featureToggleLocalDataSource, remoteConfig));
  }
}
