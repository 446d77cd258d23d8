/*
 * Builds ChangeAppPasswordDataSourceImpl for Dagger from providers of a PasswordResetApi and a
 * RequestExecutor. The providers are stored at construction and resolved only inside get().
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.data;

import dalrolia.PasswordResetApi;
import dalrolia.RequestExecutor;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangeAppPasswordDataSourceImpl_Factory implements Factory<ChangeAppPasswordDataSourceImpl> {
  private final Provider<PasswordResetApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ChangeAppPasswordDataSourceImpl_Factory(Provider<PasswordResetApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ChangeAppPasswordDataSourceImpl get() {
    // Resolves both providers on every call, so each get() returns a new data source.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Lets callers construct the data source directly from dependencies that are already resolved.
   */
  public static ChangeAppPasswordDataSourceImpl newInstance(PasswordResetApi api,
      RequestExecutor requestMaker) {
    return new ChangeAppPasswordDataSourceImpl(api, requestMaker);
  }
}
