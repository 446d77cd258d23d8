package br.com.cysanex.dalrolia.commons.toggle.di;

import dalrolia.Provider;
import dalrolia.FeatureToggleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies FeatureToggleApi by passing the Retrofit instance to the module method.
 */
public final class FeatureFlagsModule_ProvideNewAppApi$commons_carrefourPrdReleaseFactory implements Factory<FeatureToggleApi> {
  private final FeatureFlagsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagsModule_ProvideNewAppApi$commons_carrefourPrdReleaseFactory(
      FeatureFlagsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureToggleApi get() {
    return provideNewAppApi$commons_carrefourPrdRelease(module, retrofitProvider.get());
  }

  public static FeatureToggleApi provideNewAppApi$commons_carrefourPrdRelease(
      FeatureFlagsModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null API never reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAppApi$commons_carrefourPrdRelease(retrofit));
  }
}
