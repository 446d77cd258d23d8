/*
 * Supplies ApagSalesRepositoryImpl to the dependency graph, building it from a single
 * ApagSalesRemoteSource fetched through an injected provider.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data;

import dalrolia.ApagSalesRemoteSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApagSalesRepositoryImpl_Factory implements Factory<ApagSalesRepositoryImpl> {
  private final Provider<ApagSalesRemoteSource> apagSalesDataSourceProvider;

  public ApagSalesRepositoryImpl_Factory(
      Provider<ApagSalesRemoteSource> apagSalesDataSourceProvider) {
    this.apagSalesDataSourceProvider = apagSalesDataSourceProvider;
  }

  @Override
  public ApagSalesRepositoryImpl get() {
    return newInstance(apagSalesDataSourceProvider.get());
  }

  /**
   * get delegates to this static path, which can also be called directly with a source built by
   * hand, without going through the provider.
   */
  public static ApagSalesRepositoryImpl newInstance(ApagSalesRemoteSource apagSalesDataSource) {
    return new ApagSalesRepositoryImpl(apagSalesDataSource);
  }
}
