/*
 * Creates RecentActivitiesRepositoryImpl objects around one RecentActivitiesSource. That source
 * comes through a Provider that is stored here and read only when get runs.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data;

import dalrolia.RecentActivitiesSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecentActivitiesRepositoryImpl_Factory implements Factory<RecentActivitiesRepositoryImpl> {
  private final Provider<RecentActivitiesSource> recentActivitiesDataSourceProvider;

  public RecentActivitiesRepositoryImpl_Factory(
      Provider<RecentActivitiesSource> recentActivitiesDataSourceProvider) {
    this.recentActivitiesDataSourceProvider = recentActivitiesDataSourceProvider;
  }

  @Override
  public RecentActivitiesRepositoryImpl get() {
    // Each call fetches the source again and builds a new repository; whether the source itself is
    // shared depends on that provider.
    return newInstance(recentActivitiesDataSourceProvider.get());
  }

  public static RecentActivitiesRepositoryImpl newInstance(
      RecentActivitiesSource recentActivitiesDataSource) {
    return new RecentActivitiesRepositoryImpl(recentActivitiesDataSource);
  }
}
