/*
 * Produces the SmsTokenLoggedOutApi from a Retrofit instance; get resolves Retrofit, then
 * delegates to CommonsModule.provideSmsTokenLoggedOutApi via the static helper, which throws on a
 * null result.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.SmsTokenLoggedOutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideSmsTokenLoggedOutApiFactory implements Factory {
  private final CommonsModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideSmsTokenLoggedOutApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsTokenLoggedOutApi get() {
    return provideSmsTokenLoggedOutApi(module, retrofitProvider.get());
  }

  /**
   * Callable without constructing the factory, for example when the module instance and Retrofit
   * are already at hand.
   */
  public static SmsTokenLoggedOutApi provideSmsTokenLoggedOutApi(CommonsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsTokenLoggedOutApi(retrofit));
  }
}
