/*
 * Supplies HireInsuranceRepositoryImpl instances through Dagger's Factory interface; get()
 * resolves the data source from its provider and hands construction to the static newInstance.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository;

import dalrolia.InsuranceDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HireInsuranceRepositoryImpl_Factory implements Factory<HireInsuranceRepositoryImpl> {
  private final Provider<InsuranceDataSource> dataSourceProvider;

  public HireInsuranceRepositoryImpl_Factory(Provider<InsuranceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HireInsuranceRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * This static entry point skips the provider, so callers that already hold a data source can
   * build the repository directly.
   */
  public static HireInsuranceRepositoryImpl newInstance(InsuranceDataSource dataSource) {
    return new HireInsuranceRepositoryImpl(dataSource);
  }
}
