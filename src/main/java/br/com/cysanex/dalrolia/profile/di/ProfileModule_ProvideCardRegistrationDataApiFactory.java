/*
 * Supplies a CardRegistrationDataApi by passing a Retrofit instance from the stored provider to
 * ProfileModule.provideCardRegistrationDataApi. The static method lets callers build the API from
 * a module and a Retrofit without creating a factory.
 */
package br.com.cysanex.dalrolia.profile.di;

import javax.inject.Provider;
import dalrolia.CardRegistrationDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideCardRegistrationDataApiFactory implements Factory<CardRegistrationDataApi> {
  private final ProfileModule module;
  private final Provider<Retrofit> retrofitProvider;
  public ProfileModule_ProvideCardRegistrationDataApiFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardRegistrationDataApi get() {
    return provideCardRegistrationDataApi(module, retrofitProvider.get());
  }

  public static CardRegistrationDataApi provideCardRegistrationDataApi(ProfileModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails here rather than handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRegistrationDataApi(retrofit));
  }
}
