/*
 * Builds DepositRepositoryImpl objects for Dagger: get() takes a TedDepositInfoSource from the
 * injected provider and passes it to newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.data;

import javax.inject.Provider;
import dalrolia.TedDepositInfoSource;

import dagger.internal.Factory;

public final class DepositRepositoryImpl_Factory implements Factory<DepositRepositoryImpl> {
  private final Provider<TedDepositInfoSource> tedDepositDataSourceProvider;

  public DepositRepositoryImpl_Factory(
      Provider<TedDepositInfoSource> tedDepositDataSourceProvider
  ) {
    this.tedDepositDataSourceProvider = tedDepositDataSourceProvider;
  }


  @Override
  public DepositRepositoryImpl get() {
    // The provider is asked again on each call, so whether repositories share a data source
    // depends on that provider's scope.
    return newInstance(tedDepositDataSourceProvider.get());
  }

  public static DepositRepositoryImpl newInstance(
      TedDepositInfoSource tedDepositDataSource) {
    return new DepositRepositoryImpl(tedDepositDataSource);
  }

}
