/*
 * Supplies ShowCaseRepositoryImpl instances; get() takes an InsuranceDataSource from its provider
 * and constructs the repository through newInstance.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository;

import dalrolia.InsuranceDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShowCaseRepositoryImpl_Factory implements Factory<ShowCaseRepositoryImpl> {
  private final Provider<InsuranceDataSource> dataSourceProvider;

  public ShowCaseRepositoryImpl_Factory(Provider<InsuranceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ShowCaseRepositoryImpl get() {
    // No instance is stored here, so repeated get() calls each return a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static ShowCaseRepositoryImpl newInstance(InsuranceDataSource dataSource) {
    return new ShowCaseRepositoryImpl(dataSource);
  }
}
