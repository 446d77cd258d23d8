/*
 * Produces an AccountRegistrationDataApi for Dagger by passing a Retrofit instance to
 * ProfileModule.provideAccountRegistrationDataApi. The factory keeps the module instance and a
 * Retrofit provider. On each call, get pulls a Retrofit from the provider and delegates to the
 * static method. That method rejects a null API with NullPointerException through
 * checkNotNullFromProvides.
 */
package br.com.cysanex.dalrolia.profile.di;

import javax.inject.Provider;
import dalrolia.AccountRegistrationDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideAccountRegistrationDataApiFactory implements Factory<AccountRegistrationDataApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideAccountRegistrationDataApiFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRegistrationDataApi get() {
    return provideAccountRegistrationDataApi(module, retrofitProvider.get());
  }

  public static AccountRegistrationDataApi provideAccountRegistrationDataApi(ProfileModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideAccountRegistrationDataApi(retrofit));
  }
}
