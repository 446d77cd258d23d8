/*
 * Creates UnlockCardDataSourceImpl objects by taking a card unlock API and a request executor from
 * providers and passing both to the constructor.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data;

import dalrolia.CardUnlockApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class UnlockCardDataSourceImpl_Factory implements Factory<UnlockCardDataSourceImpl> {
  private final Provider<CardUnlockApi> unlockCardApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public UnlockCardDataSourceImpl_Factory(Provider<CardUnlockApi> unlockCardApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.unlockCardApiProvider = unlockCardApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public UnlockCardDataSourceImpl get() {
    // Both providers are asked on every get, in constructor argument order, and a new data source
    // is built each time.
    return newInstance(unlockCardApiProvider.get(), requestMakerProvider.get());
  }

  public static UnlockCardDataSourceImpl newInstance(CardUnlockApi unlockCardApi,
      RequestExecutor requestMaker) {
    return new UnlockCardDataSourceImpl(unlockCardApi, requestMaker);
  }
}
