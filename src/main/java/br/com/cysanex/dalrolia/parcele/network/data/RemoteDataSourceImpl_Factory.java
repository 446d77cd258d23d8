/*
 * Creates RemoteDataSourceImpl for Dagger from an API, a request executor and a simulation state
 * store. get resolves each provider once per call and passes the values to newInstance, which
 * forwards them in constructor order.
 */
package br.com.cysanex.dalrolia.parcele.network.data;

import dalrolia.ParceleApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ParceleApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  /**
   * Handed to the data source as its installmentCache argument.
   */
  private final Provider<SimulationStateStore> installmentCacheProvider;

  public RemoteDataSourceImpl_Factory(Provider<ParceleApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // No instance is kept here, so each get returns a new data source unless an outer scope caches
    // it.
    return newInstance(apiProvider.get(), requestMakerProvider.get(), installmentCacheProvider.get());
  }

  public static RemoteDataSourceImpl newInstance(ParceleApi api,
      RequestExecutor requestMaker, SimulationStateStore installmentCache) {
    return new RemoteDataSourceImpl(api, requestMaker, installmentCache);
  }
}
