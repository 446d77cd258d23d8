/*
 * Registers ThumbRateAppViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the fully qualified class name, and KeyModule adds the same string to a key
 * set.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThumbRateAppViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.rate.viewmodel.ThumbRateAppViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ThumbRateAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.rate.viewmodel.ThumbRateAppViewModel";
    }
  }
}
