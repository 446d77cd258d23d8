/*
 * Supplies SecurePhoneDataSourceImpl instances to Dagger by combining a SecurePhoneApi and a
 * RequestExecutor, taken from providers that are stored at construction and asked again on every
 * get.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.data;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.SecurePhoneApi;

import dagger.internal.Factory;

public final class SecurePhoneDataSourceImpl_Factory implements Factory<SecurePhoneDataSourceImpl> {
  private final Provider<SecurePhoneApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public SecurePhoneDataSourceImpl_Factory(
      Provider<SecurePhoneApi> apiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public SecurePhoneDataSourceImpl get() {
    // Java evaluates the arguments left to right, so the API provider is asked before the request
    // executor, matching the constructor's parameter order.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static SecurePhoneDataSourceImpl newInstance(
      SecurePhoneApi api, RequestExecutor requestExecutor) {
    return new SecurePhoneDataSourceImpl(api, requestExecutor);
  }
}
