package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.ParceleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit instance into ParceleApi, which the remote data source factory takes as
 * input.
 */
public final class NetworkModule_ProvidesParceleAPIFactory implements Factory<ParceleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesParceleAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParceleApi get() {
    return providesParceleAPI(retrofitProvider.get());
  }

  public static ParceleApi providesParceleAPI(
      Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesParceleAPI(retrofit));
  }
}
