/*
 * Produces the logged-in SmsTokenApi: get fetches a Retrofit from its provider and feeds it to
 * CommonsModule.provideSmsTokenLoggedInApi, returning that result after a non-null check.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.SmsTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideSmsTokenLoggedInApiFactory implements Factory {
  private final CommonsModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideSmsTokenLoggedInApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsTokenApi get() {
    return provideSmsTokenLoggedInApi(module, retrofitProvider.get());
  }

  public static SmsTokenApi provideSmsTokenLoggedInApi(CommonsModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsTokenLoggedInApi(retrofit));
  }
}
