/*
 * Builds FeatureFlagRemoteDataSourceImpl objects for Dagger injection. get() takes the API, the
 * user-info holder and the request executor from their providers and hands them to newInstance,
 * which calls the constructor directly.
 */
package br.com.cysanex.dalrolia.commons.toggle.data.remote;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.FeatureToggleApi;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class FeatureFlagRemoteDataSourceImpl_Factory implements Factory<FeatureFlagRemoteDataSourceImpl> {
  private final Provider<FeatureToggleApi> apiProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public FeatureFlagRemoteDataSourceImpl_Factory(Provider<FeatureToggleApi> apiProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.userInfoProvider = userInfoProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public FeatureFlagRemoteDataSourceImpl get() {
    // All three providers are queried on every call, left to right. Each get() therefore builds a
    // new instance from whatever the providers return at that moment.
    return newInstance(apiProvider.get(), userInfoProvider.get(), requestMakerProvider.get());
  }

  public static FeatureFlagRemoteDataSourceImpl newInstance(FeatureToggleApi api,
      UserInfoHolder userInfoHolder, RequestExecutor requestMaker) {
    return new FeatureFlagRemoteDataSourceImpl(api, userInfoHolder, requestMaker);
  }
}
