/*
 * Builds TransactionDetailsDataSourceImpl objects for Dagger. get() takes an
 * EligibleTransactionApi and a RequestExecutor from the two stored providers and hands them to
 * newInstance, which calls the constructor. Every get() asks both providers again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.data;

import dalrolia.EligibleTransactionApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class TransactionDetailsDataSourceImpl_Factory implements Factory<TransactionDetailsDataSourceImpl> {
  private final Provider<EligibleTransactionApi> transactionDetailsApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public TransactionDetailsDataSourceImpl_Factory(
      Provider<EligibleTransactionApi> transactionDetailsApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.transactionDetailsApiProvider = transactionDetailsApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public TransactionDetailsDataSourceImpl get() {
    // The API goes first and the executor second, in the constructor's parameter order.
    return newInstance(transactionDetailsApiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static TransactionDetailsDataSourceImpl newInstance(
      EligibleTransactionApi transactionDetailsApi, RequestExecutor requestMaker) {
    return new TransactionDetailsDataSourceImpl(transactionDetailsApi, requestMaker);
  }
}
