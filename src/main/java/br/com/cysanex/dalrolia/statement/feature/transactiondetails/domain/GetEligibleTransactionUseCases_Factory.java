/*
 * Builds GetEligibleTransactionUseCases objects for Dagger. get() resolves an
 * EligibleTransactionSource from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain;

import dalrolia.EligibleTransactionSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetEligibleTransactionUseCases_Factory implements Factory<GetEligibleTransactionUseCases> {
  private final Provider<EligibleTransactionSource> transactionDetailsRepositoryProvider;

  public GetEligibleTransactionUseCases_Factory(
      Provider<EligibleTransactionSource> transactionDetailsRepositoryProvider) {
    this.transactionDetailsRepositoryProvider = transactionDetailsRepositoryProvider;
  }

  @Override
  public GetEligibleTransactionUseCases get() {
    // Each call resolves the repository anew, so sharing depends on the provider's scope.
    return newInstance(transactionDetailsRepositoryProvider.get());
  }

  public static GetEligibleTransactionUseCases newInstance(
      EligibleTransactionSource transactionDetailsRepository) {
    // The use case's only dependency is passed through as given.
    return new GetEligibleTransactionUseCases(transactionDetailsRepository);
  }
}
