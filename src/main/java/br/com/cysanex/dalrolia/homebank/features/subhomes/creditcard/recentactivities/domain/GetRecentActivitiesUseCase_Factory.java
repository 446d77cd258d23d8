/*
 * Supplies GetRecentActivitiesUseCase instances to Dagger. get() takes a
 * RecentActivitiesDataSource from the held provider and passes it to newInstance, which builds a
 * new use case around it.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.domain;

import javax.inject.Provider;
import dalrolia.RecentActivitiesDataSource;

import dagger.internal.Factory;

public final class GetRecentActivitiesUseCase_Factory implements Factory<GetRecentActivitiesUseCase> {
  private final Provider<RecentActivitiesDataSource> repositoryProvider;

  public GetRecentActivitiesUseCase_Factory(Provider<RecentActivitiesDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentActivitiesUseCase get() {
    // The provider is asked again on every call, so whether the data source is shared between use
    // cases depends on that provider's scope, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentActivitiesUseCase newInstance(
      RecentActivitiesDataSource repository) {
    return new GetRecentActivitiesUseCase(repository);
  }
}
