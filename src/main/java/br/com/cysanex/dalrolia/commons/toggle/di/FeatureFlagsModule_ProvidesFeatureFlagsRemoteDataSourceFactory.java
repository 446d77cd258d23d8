/*
 * Supplies FeatureTogglesSource through FeatureFlagsModule.providesFeatureFlagsRemoteDataSource.
 * The module receives the same three dependencies that FeatureFlagRemoteDataSourceImpl's
 * constructor takes: the API, the user-info holder and the request executor. get() resolves all
 * three and passes them, along with the module, to the static method, which checks the result
 * against null.
 */
package br.com.cysanex.dalrolia.commons.toggle.di;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.FeatureToggleApi;
import dalrolia.FeatureTogglesSource;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsModule_ProvidesFeatureFlagsRemoteDataSourceFactory implements Factory<FeatureTogglesSource> {
  private final FeatureFlagsModule module;

  private final Provider<FeatureToggleApi> apiProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public FeatureFlagsModule_ProvidesFeatureFlagsRemoteDataSourceFactory(FeatureFlagsModule module,
      Provider<FeatureToggleApi> apiProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userInfoProvider = userInfoProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public FeatureTogglesSource get() {
    // All three providers are queried on every get(), in argument order, before the module is
    // called.
    return providesFeatureFlagsRemoteDataSource(module, apiProvider.get(), userInfoProvider.get(), requestMakerProvider.get());
  }

  public static FeatureTogglesSource providesFeatureFlagsRemoteDataSource(
      FeatureFlagsModule instance, FeatureToggleApi api, UserInfoHolder userInfoHolder,
      RequestExecutor requestMaker) {
    // If the module returns null, a NullPointerException is raised here instead of a null value
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagsRemoteDataSource(api, userInfoHolder, requestMaker));
  }
}
