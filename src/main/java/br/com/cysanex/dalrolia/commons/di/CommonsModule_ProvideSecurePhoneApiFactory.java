/*
 * Builds a SecurePhoneApi from a Retrofit instance: get pulls Retrofit from its provider, then
 * passes it to the CommonsModule's provideSecurePhoneApi, whose result must be non-null.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.SecurePhoneApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideSecurePhoneApiFactory implements Factory {
  private final CommonsModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideSecurePhoneApiFactory(CommonsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecurePhoneApi get() {
    // The Retrofit provider is asked anew on each call, so whether callers share one Retrofit
    // depends on how that provider was bound.
    return provideSecurePhoneApi(module, retrofitProvider.get());
  }

  public static SecurePhoneApi provideSecurePhoneApi(CommonsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePhoneApi(retrofit));
  }
}
