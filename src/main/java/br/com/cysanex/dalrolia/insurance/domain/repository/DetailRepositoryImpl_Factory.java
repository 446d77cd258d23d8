/*
 * Builds DetailRepositoryImpl objects for Dagger: get() fetches an InsuranceDataSource from the
 * stored provider and passes it to newInstance, which runs the constructor.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository;

import dalrolia.InsuranceDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailRepositoryImpl_Factory implements Factory<DetailRepositoryImpl> {
  private final Provider<InsuranceDataSource> dataSourceProvider;

  public DetailRepositoryImpl_Factory(Provider<InsuranceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DetailRepositoryImpl get() {
    // The provider is asked for a data source on each call rather than at construction, so every
    // get() yields a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static DetailRepositoryImpl newInstance(InsuranceDataSource dataSource) {
    return new DetailRepositoryImpl(dataSource);
  }
}
