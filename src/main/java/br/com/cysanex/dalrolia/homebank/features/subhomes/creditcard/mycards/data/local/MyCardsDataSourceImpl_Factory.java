/*
 * Builds a MyCardsDataSourceImpl for Dagger. get takes a MyCardsApi and a RequestExecutor from the
 * two providers held in the fields and passes them to newInstance, which calls the constructor in
 * that order.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local;

import dalrolia.MyCardsApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class MyCardsDataSourceImpl_Factory implements Factory<MyCardsDataSourceImpl> {
  private final Provider<MyCardsApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public MyCardsDataSourceImpl_Factory(Provider<MyCardsApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public MyCardsDataSourceImpl get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // their own scoping.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static MyCardsDataSourceImpl newInstance(MyCardsApi api, RequestExecutor requestMaker) {
    return new MyCardsDataSourceImpl(api, requestMaker);
  }
}
