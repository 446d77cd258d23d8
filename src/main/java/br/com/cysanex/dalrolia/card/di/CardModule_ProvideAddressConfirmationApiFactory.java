/*
 * Supplies the CardServiceApi used for address confirmation by handing a Retrofit instance to
 * CardModule.provideAddressConfirmationApi. get() resolves Retrofit from its provider each time,
 * then delegates to the static method. That method rejects a null result from the module with an
 * exception.
 */
package br.com.cysanex.dalrolia.card.di;

import dalrolia.CardServiceApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CardModule_ProvideAddressConfirmationApiFactory implements Factory<CardServiceApi> {
  private final CardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CardModule_ProvideAddressConfirmationApiFactory(CardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardServiceApi get() {
    return provideAddressConfirmationApi(module, retrofitProvider.get());
  }

  public static CardServiceApi provideAddressConfirmationApi(CardModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressConfirmationApi(retrofit));
  }
}
