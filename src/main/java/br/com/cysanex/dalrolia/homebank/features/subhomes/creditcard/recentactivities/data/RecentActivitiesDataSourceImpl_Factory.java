/*
 * Creates RecentActivitiesDataSourceImpl objects from three providers: the API, the request
 * executor and user info. get fetches one value from each provider and hands them to newInstance,
 * which calls the constructor.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data;

import dalrolia.RecentActivitiesApi;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecentActivitiesDataSourceImpl_Factory implements Factory<RecentActivitiesDataSourceImpl> {
  private final Provider<RecentActivitiesApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public RecentActivitiesDataSourceImpl_Factory(Provider<RecentActivitiesApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public RecentActivitiesDataSourceImpl get() {
    // Nothing is cached: every call queries all three providers again, in argument order, and
    // returns a new instance.
    return newInstance(apiProvider.get(), requestMakerProvider.get(), userInfoProvider.get());
  }

  /**
   * Callers that already hold the three values can build an instance here without any providers.
   */
  public static RecentActivitiesDataSourceImpl newInstance(RecentActivitiesApi api,
      RequestExecutor requestMaker, UserInfoHolder userInfo) {
    return new RecentActivitiesDataSourceImpl(api, requestMaker, userInfo);
  }
}
