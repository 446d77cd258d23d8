/*
 * Creates ShowCaseDataSourceImpl for Dagger from an InsuranceApi provider and a RequestExecutor
 * provider. get() reads both providers on each call and passes their values to newInstance, which
 * calls the constructor.
 */
package br.com.cysanex.dalrolia.insurance.data.remote;

import dalrolia.InsuranceApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class ShowCaseDataSourceImpl_Factory implements Factory<ShowCaseDataSourceImpl> {
  private final Provider<InsuranceApi> showCaseApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ShowCaseDataSourceImpl_Factory(
      Provider<InsuranceApi> showCaseApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.showCaseApiProvider = showCaseApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ShowCaseDataSourceImpl get() {
    return newInstance(showCaseApiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Usable directly when both dependencies already exist, bypassing the providers.
   */
  public static ShowCaseDataSourceImpl newInstance(InsuranceApi showCaseApi,
      RequestExecutor requestMaker) {
    return new ShowCaseDataSourceImpl(showCaseApi, requestMaker);
  }
}
