/*
 * Builds TransactionDetailsRepositoryImpl objects for Dagger. get() asks the single provider for
 * an EligibleTransactionFlowApi and passes it to newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.data;

import dalrolia.EligibleTransactionFlowApi;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class TransactionDetailsRepositoryImpl_Factory implements Factory<TransactionDetailsRepositoryImpl> {
  private final Provider<EligibleTransactionFlowApi> transactionDetailsDataSourceProvider;

  public TransactionDetailsRepositoryImpl_Factory(
      Provider<EligibleTransactionFlowApi> transactionDetailsDataSourceProvider) {
    this.transactionDetailsDataSourceProvider = transactionDetailsDataSourceProvider;
  }

  @Override
  public TransactionDetailsRepositoryImpl get() {
    // The provider is asked again on every call, so each repository may receive a different data
    // source unless the provider is scoped.
    return newInstance(transactionDetailsDataSourceProvider.get());
  }

  /**
   * Builds the repository straight from a dependency that is already resolved.
   */
  public static TransactionDetailsRepositoryImpl newInstance(
      EligibleTransactionFlowApi transactionDetailsDataSource) {
    return new TransactionDetailsRepositoryImpl(transactionDetailsDataSource);
  }
}
