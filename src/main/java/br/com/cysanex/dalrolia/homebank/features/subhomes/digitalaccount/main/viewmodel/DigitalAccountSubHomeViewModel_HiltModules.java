/*
 * Registers the view model with Hilt's view-model map. BindsModule maps the class's fully
 * qualified name to the instance as a ViewModel, and KeyModule adds that same name to the key set.
 * The two strings must match exactly for the key and the map entry to line up.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DigitalAccountSubHomeViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel.DigitalAccountSubHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalAccountSubHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel.DigitalAccountSubHomeViewModel";
    }
  }
}
