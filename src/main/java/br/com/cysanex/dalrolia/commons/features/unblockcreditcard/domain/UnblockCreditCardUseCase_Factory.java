/*
 * Supplies UnblockCreditCardUseCase instances for Dagger by passing one CreditCardUnblocker from
 * the held provider to the use case constructor.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain;

import dalrolia.CreditCardUnblocker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnblockCreditCardUseCase_Factory implements Factory<UnblockCreditCardUseCase> {
  private final Provider<CreditCardUnblocker> unblockCreditCardRepositoryProvider;

  public UnblockCreditCardUseCase_Factory(
      Provider<CreditCardUnblocker> unblockCreditCardRepositoryProvider) {
    this.unblockCreditCardRepositoryProvider = unblockCreditCardRepositoryProvider;
  }

  @Override
  public UnblockCreditCardUseCase get() {
    return newInstance(unblockCreditCardRepositoryProvider.get());
  }

  /**
   * Builds the use case directly from a CreditCardUnblocker without any provider; get() calls it
   * after resolving its own provider.
   */
  public static UnblockCreditCardUseCase newInstance(CreditCardUnblocker unblockCreditCardRepository) {
    return new UnblockCreditCardUseCase(unblockCreditCardRepository);
  }
}
