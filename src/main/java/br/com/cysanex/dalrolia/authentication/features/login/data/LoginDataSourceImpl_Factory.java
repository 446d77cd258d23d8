/*
 * Builds LoginDataSourceImpl objects for Dagger: the factory keeps three providers and, on each
 * get(), pulls one value from each and hands them to the static newInstance, which calls the
 * constructor.
 */
package br.com.cysanex.dalrolia.authentication.features.login.data;

import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class LoginDataSourceImpl_Factory implements Factory<LoginDataSourceImpl> {
  private final Provider<Object> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public LoginDataSourceImpl_Factory(Provider<Object> apiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<AppConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LoginDataSourceImpl get() {
    // The values are passed in the constructor's parameter order: the api object, then the request
    // executor, then the app config.
    return newInstance(apiProvider.get(), requestMakerProvider.get(), appConfigProvider.get());
  }

  public static LoginDataSourceImpl newInstance(Object api, RequestExecutor requestMaker,
      AppConfig appConfig) {
    return new LoginDataSourceImpl(api, requestMaker, appConfig);
  }
}
