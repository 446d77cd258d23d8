/*
 * Builds a DigitalAccountApi by taking a Retrofit instance from its provider and handing it to the
 * module's provideDigitalAccountApi. The get method does the lookup, and the static method makes
 * the module call.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.DigitalAccountApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvideDigitalAccountApiFactory implements Factory<DigitalAccountApi> {
  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeBankModule_ProvideDigitalAccountApiFactory(HomeBankModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DigitalAccountApi get() {
    return provideDigitalAccountApi(module, retrofitProvider.get());
  }

  public static DigitalAccountApi provideDigitalAccountApi(HomeBankModule module, Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideDigitalAccountApi(retrofit));
  }
}
