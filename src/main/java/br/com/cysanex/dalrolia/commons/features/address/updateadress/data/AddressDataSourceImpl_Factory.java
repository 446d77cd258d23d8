/*
 * Supplies AddressDataSourceImpl instances through Dagger's Factory interface, resolving an
 * AddressApi and a RequestExecutor from two stored providers on each get() and passing both to the
 * constructor via newInstance.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.data;

import dalrolia.AddressApi;
import dalrolia.RequestExecutor;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressDataSourceImpl_Factory implements Factory<AddressDataSourceImpl> {
  private final Provider<AddressApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public AddressDataSourceImpl_Factory(Provider<AddressApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public AddressDataSourceImpl get() {
    // The argument order matches the constructor: the API first, then the request executor.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static AddressDataSourceImpl newInstance(AddressApi api, RequestExecutor requestMaker) {
    return new AddressDataSourceImpl(api, requestMaker);
  }
}
