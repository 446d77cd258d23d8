/*
 * Supplies UnblockCreditCardRepositoryImpl instances for Dagger, wrapping one
 * CreditCardUnblockRepository taken from the stored provider.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain;

import dalrolia.CreditCardUnblockRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnblockCreditCardRepositoryImpl_Factory implements Factory<UnblockCreditCardRepositoryImpl> {
  private final Provider<CreditCardUnblockRepository> unblockCreditCardDataSourceProvider;

  public UnblockCreditCardRepositoryImpl_Factory(
      Provider<CreditCardUnblockRepository> unblockCreditCardDataSourceProvider) {
    this.unblockCreditCardDataSourceProvider = unblockCreditCardDataSourceProvider;
  }

  /**
   * Each call resolves the provider again and builds a new repository, so any sharing or scoping
   * depends on how the provider itself was bound.
   */
  @Override
  public UnblockCreditCardRepositoryImpl get() {
    return newInstance(unblockCreditCardDataSourceProvider.get());
  }

  public static UnblockCreditCardRepositoryImpl newInstance(
      CreditCardUnblockRepository unblockCreditCardDataSource) {
    return new UnblockCreditCardRepositoryImpl(unblockCreditCardDataSource);
  }
}
