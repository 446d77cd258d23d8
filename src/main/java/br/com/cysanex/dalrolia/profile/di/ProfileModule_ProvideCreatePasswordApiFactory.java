/*
 * Supplies a PasswordResetApi by passing a Retrofit instance from the stored provider to
 * ProfileModule.provideCreatePasswordApi. A null result is rejected.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.PasswordResetApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideCreatePasswordApiFactory implements Factory<PasswordResetApi> {
  private final ProfileModule module;
  private final Provider<Retrofit> retrofitProvider;
  public ProfileModule_ProvideCreatePasswordApiFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordResetApi get() {
    return provideCreatePasswordApi(module, retrofitProvider.get());
  }

  /**
   * Callers can use this static entry to build the API directly from a module and a Retrofit,
   * skipping the provider lookup done in get().
   */
  public static PasswordResetApi provideCreatePasswordApi(ProfileModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePasswordApi(retrofit));
  }
}
