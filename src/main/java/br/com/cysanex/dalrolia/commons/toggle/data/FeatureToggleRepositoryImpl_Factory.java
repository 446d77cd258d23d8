/*
 * Builds FeatureToggleRepositoryImpl objects for Dagger from a FeatureTogglesSource, a
 * FeatureToggleStore and a kotlinx CoroutineDispatcher, each taken from its own provider. get
 * resolves the three providers in field order and passes the results through newInstance, so every
 * call looks them up again before the repository is constructed.
 */
package br.com.cysanex.dalrolia.commons.toggle.data;

import dalrolia.FeatureToggleStore;
import dalrolia.FeatureTogglesSource;
import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeatureToggleRepositoryImpl_Factory implements Factory<FeatureToggleRepositoryImpl> {
  private final Provider<FeatureTogglesSource> remoteDataSourceProvider;

  private final Provider<FeatureToggleStore> localDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeatureToggleRepositoryImpl_Factory(
      Provider<FeatureTogglesSource> remoteDataSourceProvider,
      Provider<FeatureToggleStore> localDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeatureToggleRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The parameter order (remote source, local store, dispatcher) must match both the
   * FeatureToggleRepositoryImpl constructor and the call in get.
   */
  public static FeatureToggleRepositoryImpl newInstance(
      FeatureTogglesSource remoteDataSource, FeatureToggleStore localDataSource,
      CoroutineDispatcher ioDispatcher) {
    return new FeatureToggleRepositoryImpl(remoteDataSource, localDataSource, ioDispatcher);
  }
}
