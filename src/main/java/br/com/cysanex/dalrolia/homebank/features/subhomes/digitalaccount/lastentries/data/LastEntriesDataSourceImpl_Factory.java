/*
 * Creates LastEntriesDataSourceImpl for Dagger from a LastEntriesApi provider and a
 * RequestExecutor provider. get() reads both and hands them to newInstance, which calls the
 * constructor.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.LastEntriesApi;

import dagger.internal.Factory;

public final class LastEntriesDataSourceImpl_Factory implements Factory<LastEntriesDataSourceImpl> {
  private final Provider<LastEntriesApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public LastEntriesDataSourceImpl_Factory(Provider<LastEntriesApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public LastEntriesDataSourceImpl get() {
    // Fetches fresh values from both providers on every call, so each call yields a new data
    // source. The api must come first to match the constructor.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static LastEntriesDataSourceImpl newInstance(LastEntriesApi api,
      RequestExecutor requestExecutor) {
    return new LastEntriesDataSourceImpl(api, requestExecutor);
  }
}
