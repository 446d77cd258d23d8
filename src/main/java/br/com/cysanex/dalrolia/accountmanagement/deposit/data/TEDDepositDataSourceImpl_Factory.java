/*
 * Supplies TEDDepositDataSourceImpl objects through Dagger's Factory interface and keeps one
 * provider per constructor argument. get() resolves the API first, then the request executor, and
 * hands both to newInstance.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.data;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.TedDepositApi;

import dagger.internal.Factory;

public final class TEDDepositDataSourceImpl_Factory implements Factory<TEDDepositDataSourceImpl> {
  private final Provider<TedDepositApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public TEDDepositDataSourceImpl_Factory(Provider<TedDepositApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }


  @Override
  public TEDDepositDataSourceImpl get() {
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Builds from arguments that are already resolved; the argument order must match the
   * TEDDepositDataSourceImpl constructor.
   */
  public static TEDDepositDataSourceImpl newInstance(TedDepositApi api,
      RequestExecutor requestMaker) {
    return new TEDDepositDataSourceImpl(api, requestMaker);
  }
}
