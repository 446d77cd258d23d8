/*
 * Builds UnlockCardRepositoryImpl from one CardUnlocker supplied by a provider, which the field
 * and parameter name a data source.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data;

import dalrolia.CardUnlocker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnlockCardRepositoryImpl_Factory implements Factory<UnlockCardRepositoryImpl> {
  private final Provider<CardUnlocker> unlockCardDataSourceProvider;

  public UnlockCardRepositoryImpl_Factory(
      Provider<CardUnlocker> unlockCardDataSourceProvider) {
    this.unlockCardDataSourceProvider = unlockCardDataSourceProvider;
  }

  @Override
  public UnlockCardRepositoryImpl get() {
    // The provider is resolved on every get, so each call wraps whatever CardUnlocker it returns
    // in a new repository.
    return newInstance(unlockCardDataSourceProvider.get());
  }

  public static UnlockCardRepositoryImpl newInstance(CardUnlocker unlockCardDataSource) {
    return new UnlockCardRepositoryImpl(unlockCardDataSource);
  }
}
