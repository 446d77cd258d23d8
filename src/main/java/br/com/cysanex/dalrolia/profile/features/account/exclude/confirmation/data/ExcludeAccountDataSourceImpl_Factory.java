/*
 * Builds a new ExcludeAccountDataSourceImpl on each get() call from an AccountExclusionApi and a
 * RequestExecutor taken from the two held providers.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.data;

import dalrolia.AccountExclusionApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class ExcludeAccountDataSourceImpl_Factory implements Factory<ExcludeAccountDataSourceImpl> {
  private final Provider<AccountExclusionApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ExcludeAccountDataSourceImpl_Factory(Provider<AccountExclusionApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ExcludeAccountDataSourceImpl get() {
    // Both providers are asked again on every call, so whether the api and executor are shared
    // between instances depends on how they are bound, not on this factory.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Arguments go to the constructor in this order: api first, then the request executor.
   */
  public static ExcludeAccountDataSourceImpl newInstance(AccountExclusionApi api,
      RequestExecutor requestMaker) {
    return new ExcludeAccountDataSourceImpl(api, requestMaker);
  }
}
