/*
 * Supplies an AddressApi by passing the Retrofit instance from its provider to
 * CardModule.provideAddressApi. get() fetches Retrofit on each call; callers holding both objects
 * can use the static method and skip the provider.
 */
package br.com.cysanex.dalrolia.card.di;

import dalrolia.AddressApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CardModule_ProvideAddressApiFactory implements Factory<AddressApi> {
  private final CardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CardModule_ProvideAddressApiFactory(CardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    return provideAddressApi(module, retrofitProvider.get());
  }

  public static AddressApi provideAddressApi(CardModule instance, Retrofit retrofit) {
    // A null result from the module method raises an exception here rather than reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressApi(retrofit));
  }
}
