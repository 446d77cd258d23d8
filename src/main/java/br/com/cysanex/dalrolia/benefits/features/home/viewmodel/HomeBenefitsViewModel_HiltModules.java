/*
 * Registers HomeBenefitsViewModel with Hilt's view-model lookup under its fully qualified class
 * name: BindsModule puts the view model into a map under that key, and KeyModule adds the same key
 * to a set.
 */
package br.com.cysanex.dalrolia.benefits.features.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeBenefitsViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeBenefitsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key in BindsModule exactly, or the set and map entries no longer line
      // up.
      return "br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel";
    }
  }
}
