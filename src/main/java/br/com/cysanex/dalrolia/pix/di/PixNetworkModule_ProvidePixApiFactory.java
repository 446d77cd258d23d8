/*
 * Supplies the PixKeysApi binding: get() takes a Retrofit from its provider and passes it through
 * the static providePixApi to PixNetworkModule.INSTANCE, which rejects a null result with a
 * NullPointerException.
 */
package br.com.cysanex.dalrolia.pix.di;

import dalrolia.PixKeysApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PixNetworkModule_ProvidePixApiFactory implements Factory<PixKeysApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PixNetworkModule_ProvidePixApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PixKeysApi get() {
    return providePixApi(retrofitProvider.get());
  }

  public static PixKeysApi providePixApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PixNetworkModule.INSTANCE.providePixApi(retrofit));
  }
}
