/*
 * Builds a PixDataSourceImpl for injection: get() takes a PixKeysApi and a RequestExecutor from
 * the two held providers and passes them to the static newInstance, which callers can also use
 * directly with ready-made arguments.
 */
package br.com.cysanex.dalrolia.pix.data.remote;

import dalrolia.PixKeysApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class PixDataSourceImpl_Factory implements Factory<PixDataSourceImpl> {
  private final Provider<PixKeysApi> pixApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public PixDataSourceImpl_Factory(Provider<PixKeysApi> pixApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.pixApiProvider = pixApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public PixDataSourceImpl get() {
    // The providers are resolved on every call, and newInstance always uses new, so each get()
    // returns a different PixDataSourceImpl.
    return newInstance(pixApiProvider.get(), requestMakerProvider.get());
  }

  public static PixDataSourceImpl newInstance(PixKeysApi pixApi, RequestExecutor requestMaker) {
    return new PixDataSourceImpl(pixApi, requestMaker);
  }
}
