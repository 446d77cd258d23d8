/*
 * Supplies a ClientIdentificationApi to Dagger. get obtains the Retrofit from its provider and
 * passes it to CommonsModule.provideClientIdentificationApi. The static method can also be called
 * with a Retrofit already at hand.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.ClientIdentificationApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideClientIdentificationApiFactory implements Factory<ClientIdentificationApi> {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideClientIdentificationApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientIdentificationApi get() {
    return provideClientIdentificationApi(module, retrofitProvider.get());
  }

  /**
   * A null return from the module method raises NullPointerException instead of entering the
   * object graph.
   */
  public static ClientIdentificationApi provideClientIdentificationApi(CommonsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientIdentificationApi(retrofit));
  }
}
