/*
 * Builds InvalidateTokenDataSourceImpl objects for Dagger, fetching an InvalidateTokenApi and a
 * RequestExecutor from the held providers on every get() call and passing both, in that order, to
 * the constructor via newInstance.
 */
package br.com.cysanex.dalrolia.commons.features.logout.data;

import dalrolia.InvalidateTokenApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class InvalidateTokenDataSourceImpl_Factory implements Factory<InvalidateTokenDataSourceImpl> {
  private final Provider<InvalidateTokenApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public InvalidateTokenDataSourceImpl_Factory(Provider<InvalidateTokenApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public InvalidateTokenDataSourceImpl get() {
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Can be called directly with both dependencies, and it does no checks of its own before calling
   * the constructor.
   */
  public static InvalidateTokenDataSourceImpl newInstance(InvalidateTokenApi api,
      RequestExecutor requestMaker) {
    return new InvalidateTokenDataSourceImpl(api, requestMaker);
  }
}
