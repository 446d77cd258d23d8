/*
 * Supplies an InsuranceService for Dagger: each get() takes the current Retrofit from its provider
 * and asks CommonsModule.provideInsuranceApi to build the service from it.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.InsuranceService;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideInsuranceApiFactory implements Factory<InsuranceService> {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideInsuranceApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsuranceService get() {
    return provideInsuranceApi(module, retrofitProvider.get());
  }

  public static InsuranceService provideInsuranceApi(CommonsModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // receive a null InsuranceService.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceApi(retrofit));
  }
}
