/*
 * Creates SearchZipcodeRepositoryImpl objects: the constructor only stores the data-source
 * provider, and each get() resolves it and then builds the repository via newInstance.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository;

import dalrolia.InsuranceDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchZipcodeRepositoryImpl_Factory
    implements Factory<SearchZipcodeRepositoryImpl> {
  private final Provider<InsuranceDataSource> dataSourceProvider;

  /**
   * The factory keeps the provider rather than a data source, so the data source is not resolved
   * until get() runs.
   */
  public SearchZipcodeRepositoryImpl_Factory(Provider<InsuranceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchZipcodeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SearchZipcodeRepositoryImpl newInstance(InsuranceDataSource dataSource) {
    return new SearchZipcodeRepositoryImpl(dataSource);
  }
}
