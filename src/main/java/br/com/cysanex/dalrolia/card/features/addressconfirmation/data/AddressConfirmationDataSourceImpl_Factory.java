/*
 * Creates an AddressConfirmationDataSourceImpl for Dagger by resolving a CardServiceApi and a
 * RequestExecutor from their providers. It passes them, in that order, to the constructor through
 * newInstance.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.data;

import dalrolia.CardServiceApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class AddressConfirmationDataSourceImpl_Factory
    implements Factory<AddressConfirmationDataSourceImpl> {
  private final Provider<CardServiceApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public AddressConfirmationDataSourceImpl_Factory(
      Provider<CardServiceApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public AddressConfirmationDataSourceImpl get() {
    // Both providers are queried on every call, so each get() builds a new data source.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static AddressConfirmationDataSourceImpl newInstance(CardServiceApi api,
      RequestExecutor requestExecutor) {
    return new AddressConfirmationDataSourceImpl(api, requestExecutor);
  }
}
