/*
 * Supplies the PixKeysSource binding. Each get() resolves a PixKeysApi and a RequestExecutor from
 * the two providers and passes them to PixNetworkModule.INSTANCE.provideRemoteDataSource through
 * the static provideRemoteDataSource.
 */
package br.com.cysanex.dalrolia.pix.di;

import dalrolia.PixKeysApi;
import dalrolia.PixKeysSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PixNetworkModule_ProvideRemoteDataSourceFactory implements Factory<PixKeysSource> {
  /**
   * showCaseApiProvider yields a PixKeysApi, which becomes the first argument of
   * provideRemoteDataSource.
   */
  private final Provider<PixKeysApi> showCaseApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public PixNetworkModule_ProvideRemoteDataSourceFactory(Provider<PixKeysApi> showCaseApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.showCaseApiProvider = showCaseApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public PixKeysSource get() {
    return provideRemoteDataSource(showCaseApiProvider.get(), requestMakerProvider.get());
  }

  public static PixKeysSource provideRemoteDataSource(PixKeysApi showCaseApi,
      RequestExecutor requestMaker) {
    // If the module method returns null, a NullPointerException is thrown here and nothing is
    // injected.
    return Preconditions.checkNotNullFromProvides(PixNetworkModule.INSTANCE.provideRemoteDataSource(showCaseApi, requestMaker));
  }
}
