/*
 * Builds CardRegistrationDataDataSourceImpl from a CardRegistrationDataApi and a RequestExecutor,
 * in the same way as the account data source in this package. Construction only stores the two
 * Providers, and get() resolves them and hands them to newInstance in argument order.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.CardRegistrationDataApi;

import dagger.internal.Factory;

public final class CardRegistrationDataDataSourceImpl_Factory implements Factory<CardRegistrationDataDataSourceImpl> {
  private final Provider<CardRegistrationDataApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CardRegistrationDataDataSourceImpl_Factory(Provider<CardRegistrationDataApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public CardRegistrationDataDataSourceImpl get() {
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static CardRegistrationDataDataSourceImpl newInstance(CardRegistrationDataApi api,
      RequestExecutor requestMaker) {
    // Returns a new instance on every call, with no null check on either argument.
    return new CardRegistrationDataDataSourceImpl(api, requestMaker);
  }
}
