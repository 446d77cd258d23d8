package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data;

import dalrolia.RequestExecutor;
import dalrolia.InstanceProvider;
import dalrolia.LastEntriesApi;

import dagger.internal.Factory;

/**
 * Produces a new LastEntriesDataSourceImpl from the API and request executor providers.
 */
public final class LastEntriesDataSourceImpl_Factory implements Factory<LastEntriesDataSourceImpl> {
  private final InstanceProvider<LastEntriesApi> apiProvider;

  private final InstanceProvider<RequestExecutor> requestMakerProvider;

  public LastEntriesDataSourceImpl_Factory(InstanceProvider<LastEntriesApi> apiProvider,
      InstanceProvider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public LastEntriesDataSourceImpl get() {
    // Each call asks both providers again, so whether instances are shared depends on their
    // bindings.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static LastEntriesDataSourceImpl newInstance(LastEntriesApi api,
      RequestExecutor requestExecutor) {
    return new LastEntriesDataSourceImpl(api, requestExecutor);
  }
}
