/*
 * Registers ApagSubHomeViewModel for lookup by name. BindsModule adds the instance to a map keyed
 * by the class's fully qualified name, and KeyModule adds the same name to a key set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApagSubHomeViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel.ApagSubHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApagSubHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey text above exactly, because the key set and the map entry are
      // paired by this string.
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel.ApagSubHomeViewModel";
    }
  }
}
