/*
 * Builds ApagSalesDataSourceImpl for the dependency graph by taking an ApagSalesApi and a
 * RequestExecutor from two injected providers and passing them to its constructor.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data;

import dalrolia.ApagSalesApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class ApagSalesDataSourceImpl_Factory implements Factory<ApagSalesDataSourceImpl> {
  private final Provider<ApagSalesApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ApagSalesDataSourceImpl_Factory(Provider<ApagSalesApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ApagSalesDataSourceImpl get() {
    // Asks both providers again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static ApagSalesDataSourceImpl newInstance(ApagSalesApi api,
      RequestExecutor requestMaker) {
    return new ApagSalesDataSourceImpl(api, requestMaker);
  }
}
