package br.com.cysanex.dalrolia.prepayInstallment.di;

import javax.inject.Provider;
import dalrolia.InstallmentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Turns a Retrofit instance into an InstallmentApi. That type is also what the remote data source
 * factory takes as input.
 */
public final class NetworkModule_ProvideInstallmentAdvanceApiFactory implements Factory<InstallmentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInstallmentAdvanceApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstallmentApi get() {
    // Every call requests the api from the module again, and nothing here caches the result.
    return provideInstallmentAdvanceApi(retrofitProvider.get());
  }

  public static InstallmentApi provideInstallmentAdvanceApi(
      Retrofit retrofit) {
    // A null InstallmentApi from the module throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInstallmentAdvanceApi(retrofit));
  }
}
