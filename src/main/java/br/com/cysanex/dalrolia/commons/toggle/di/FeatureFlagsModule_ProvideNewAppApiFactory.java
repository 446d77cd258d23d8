package br.com.cysanex.dalrolia.commons.toggle.di;

import javax.inject.Provider;
import dalrolia.FeatureToggleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies FeatureToggleApi by passing the Retrofit instance to the module method.
 */
public final class FeatureFlagsModule_ProvideNewAppApiFactory implements Factory<FeatureToggleApi> {
  private final FeatureFlagsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagsModule_ProvideNewAppApiFactory(
      FeatureFlagsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureToggleApi get() {
    return provideNewAppApi(module, retrofitProvider.get());
  }

  public static FeatureToggleApi provideNewAppApi(
      FeatureFlagsModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null API never reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAppApi(retrofit));
  }
}
