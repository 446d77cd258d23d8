/*
 * Supplies a CardSettingsOptInsApi by handing a Retrofit instance from the stored provider to
 * ProfileModule.provideCardSettingsApi. The result is null-checked before it is returned.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.CardSettingsOptInsApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideCardSettingsApiFactory implements Factory<CardSettingsOptInsApi> {
  private final ProfileModule module;
  private final Provider<Retrofit> retrofitProvider;
  public ProfileModule_ProvideCardSettingsApiFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider and the module are consulted on each call, and this factory holds no cached
   * instance.
   */
  @Override
  public CardSettingsOptInsApi get() {
    return provideCardSettingsApi(module, retrofitProvider.get());
  }

  public static CardSettingsOptInsApi provideCardSettingsApi(ProfileModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardSettingsApi(retrofit));
  }
}
