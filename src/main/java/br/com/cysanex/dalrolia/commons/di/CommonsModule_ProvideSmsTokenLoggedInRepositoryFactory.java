/*
 * Supplies the SmsTokenLoggedInRepository by combining an SmsTokenApi and a RequestExecutor: get
 * fetches both from providers on each call and forwards them to the CommonsModule through the
 * static helper, which rejects a null result.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.SmsTokenApi;
import dalrolia.SmsTokenLoggedInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideSmsTokenLoggedInRepositoryFactory implements Factory {
  private final CommonsModule module;
  private final Provider<SmsTokenApi> smsTokenLoggedInApiProvider;
  private final Provider<RequestExecutor> requestMakerProvider;

  public CommonsModule_ProvideSmsTokenLoggedInRepositoryFactory(CommonsModule module,
      Provider<SmsTokenApi> smsTokenLoggedInApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.smsTokenLoggedInApiProvider = smsTokenLoggedInApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public SmsTokenLoggedInRepository get() {
    // Nothing is cached here, so repeated get calls may build new repositories unless the module
    // or the bindings reuse instances.
    return provideSmsTokenLoggedInRepository(module, smsTokenLoggedInApiProvider.get(), requestMakerProvider.get());
  }

  public static SmsTokenLoggedInRepository provideSmsTokenLoggedInRepository(CommonsModule instance,
      SmsTokenApi smsTokenApi, RequestExecutor requestMaker) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsTokenLoggedInRepository(smsTokenApi, requestMaker));
  }
}
