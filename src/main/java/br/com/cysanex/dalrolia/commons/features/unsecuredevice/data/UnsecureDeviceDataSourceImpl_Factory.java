/*
 * Creates UnsecureDeviceDataSourceImpl for Dagger from two providers. get reads an
 * UnsecureDeviceAuditApi and a RequestExecutor and passes them to newInstance in the constructor's
 * parameter order. Every get call asks both providers again, so whether instances are shared
 * depends on those providers.
 */
package br.com.cysanex.dalrolia.commons.features.unsecuredevice.data;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.UnsecureDeviceAuditApi;

import dagger.internal.Factory;

public final class UnsecureDeviceDataSourceImpl_Factory implements Factory<UnsecureDeviceDataSourceImpl> {
  private final Provider<UnsecureDeviceAuditApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public UnsecureDeviceDataSourceImpl_Factory(Provider<UnsecureDeviceAuditApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public UnsecureDeviceDataSourceImpl get() {
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static UnsecureDeviceDataSourceImpl newInstance(UnsecureDeviceAuditApi api,
      RequestExecutor requestMaker) {
    return new UnsecureDeviceDataSourceImpl(api, requestMaker);
  }
}
