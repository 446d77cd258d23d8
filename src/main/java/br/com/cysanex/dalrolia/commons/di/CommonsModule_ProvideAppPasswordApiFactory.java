/*
 * Supplies an AppPasswordApi to Dagger: get resolves a Retrofit from its provider, then passes it
 * to CommonsModule.provideAppPasswordApi, whose result must not be null.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.AppPasswordApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideAppPasswordApiFactory implements Factory<AppPasswordApi> {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideAppPasswordApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is queried on every call, so the scoping of the Retrofit binding decides
   * whether the instance is shared.
   */
  @Override
  public AppPasswordApi get() {
    return provideAppPasswordApi(module, retrofitProvider.get());
  }

  public static AppPasswordApi provideAppPasswordApi(CommonsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPasswordApi(retrofit));
  }
}
