/*
 * Builds SmsTokenLoggedInDataSourceImpl for Dagger. Each get call takes an SmsTokenApi and a
 * RequestExecutor from their providers and passes both to the constructor through newInstance.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.SmsTokenApi;

import dagger.internal.Factory;

public final class SmsTokenLoggedInDataSourceImpl_Factory implements Factory<SmsTokenLoggedInDataSourceImpl> {
  private final Provider<SmsTokenApi> smsTokenLoggedInApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public SmsTokenLoggedInDataSourceImpl_Factory(Provider<SmsTokenApi> smsTokenLoggedInApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.smsTokenLoggedInApiProvider = smsTokenLoggedInApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public SmsTokenLoggedInDataSourceImpl get() {
    // Both providers are asked again on every call, and the API provider is read first. Whether
    // instances are shared therefore depends on how those providers are scoped.
    return newInstance(smsTokenLoggedInApiProvider.get(), requestMakerProvider.get());
  }

  public static SmsTokenLoggedInDataSourceImpl newInstance(SmsTokenApi smsTokenLoggedInApi,
      RequestExecutor requestMaker) {
    return new SmsTokenLoggedInDataSourceImpl(smsTokenLoggedInApi, requestMaker);
  }
}
