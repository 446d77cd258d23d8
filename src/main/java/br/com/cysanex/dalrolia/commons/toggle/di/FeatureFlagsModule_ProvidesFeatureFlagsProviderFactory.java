/*
 * Supplies FeatureToggleStore by calling FeatureFlagsModule.providesFeatureFlagsProvider, which
 * takes no dependencies, so this factory holds only the module.
 */
package br.com.cysanex.dalrolia.commons.toggle.di;

import dalrolia.FeatureToggleStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsModule_ProvidesFeatureFlagsProviderFactory implements Factory<FeatureToggleStore> {
  private final FeatureFlagsModule module;

  public FeatureFlagsModule_ProvidesFeatureFlagsProviderFactory(FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleStore get() {
    return providesFeatureFlagsProvider(module);
  }

  public static FeatureToggleStore providesFeatureFlagsProvider(FeatureFlagsModule instance) {
    // If the module returns null, the call fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagsProvider());
  }
}
