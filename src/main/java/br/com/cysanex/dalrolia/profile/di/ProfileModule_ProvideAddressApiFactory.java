/*
 * Builds the AddressService for Dagger by giving ProfileModule.provideAddressApi the stored module
 * and a Retrofit instance, which get fetches from its provider on every call.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.AddressService;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideAddressApiFactory implements Factory<AddressService> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideAddressApiFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    return provideAddressApi(module, retrofitProvider.get());
  }

  public static AddressService provideAddressApi(ProfileModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // AddressService is handed out.
    return Preconditions.checkNotNullFromProvides(module.provideAddressApi(retrofit));
  }
}
