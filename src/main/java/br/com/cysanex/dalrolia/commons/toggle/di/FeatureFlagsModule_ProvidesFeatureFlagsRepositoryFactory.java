/*
 * Supplies FeatureFlagsSource by passing a remote FeatureTogglesSource and a local
 * FeatureToggleStore to FeatureFlagsModule.providesFeatureFlagsRepository. Both data sources come
 * from providers, so whether they are shared depends on how those providers are bound.
 */
package br.com.cysanex.dalrolia.commons.toggle.di;

import javax.inject.Provider;
import dalrolia.FeatureFlagsSource;
import dalrolia.FeatureToggleStore;
import dalrolia.FeatureTogglesSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsModule_ProvidesFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsSource> {
  private final FeatureFlagsModule module;

  private final Provider<FeatureTogglesSource> remoteDataSourceProvider;

  private final Provider<FeatureToggleStore> localDataSourceProvider;

  public FeatureFlagsModule_ProvidesFeatureFlagsRepositoryFactory(FeatureFlagsModule module,
      Provider<FeatureTogglesSource> remoteDataSourceProvider,
      Provider<FeatureToggleStore> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FeatureFlagsSource get() {
    // The remote source is resolved before the local one, because Java evaluates arguments left to
    // right. Both are fetched again on every get().
    return providesFeatureFlagsRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FeatureFlagsSource providesFeatureFlagsRepository(FeatureFlagsModule instance,
      FeatureTogglesSource remoteDataSource, FeatureToggleStore localDataSource) {
    // If the module returns a null repository, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagsRepository(remoteDataSource, localDataSource));
  }
}
