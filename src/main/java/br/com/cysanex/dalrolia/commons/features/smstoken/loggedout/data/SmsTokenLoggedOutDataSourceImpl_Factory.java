/*
 * Builds SmsTokenLoggedOutDataSourceImpl for Dagger: on every get() it resolves the API, request
 * executor and app config providers, then passes them in that order through newInstance to the
 * constructor.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data;

import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.SmsTokenLoggedOutApi;

import dagger.internal.Factory;

public final class SmsTokenLoggedOutDataSourceImpl_Factory implements Factory<SmsTokenLoggedOutDataSourceImpl> {
  private final Provider<SmsTokenLoggedOutApi> smsTokenLoggedOutApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SmsTokenLoggedOutDataSourceImpl_Factory(
      Provider<SmsTokenLoggedOutApi> smsTokenLoggedOutApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<AppConfig> appConfigProvider) {
    this.smsTokenLoggedOutApiProvider = smsTokenLoggedOutApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SmsTokenLoggedOutDataSourceImpl get() {
    // Nothing is cached here, so each call creates a new data source; any sharing of the API,
    // executor or config comes only from how those providers are scoped.
    return newInstance(smsTokenLoggedOutApiProvider.get(), requestMakerProvider.get(), appConfigProvider.get());
  }

  public static SmsTokenLoggedOutDataSourceImpl newInstance(
      SmsTokenLoggedOutApi smsTokenLoggedOutApi, RequestExecutor requestMaker,
      AppConfig appConfig) {
    return new SmsTokenLoggedOutDataSourceImpl(smsTokenLoggedOutApi, requestMaker, appConfig);
  }
}
