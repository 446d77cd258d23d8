/*
 * Registers ApagServicesViewModel with Hilt's view model lookup: one module binds it into a map
 * under its fully qualified name, the other adds that name to a key set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApagServicesViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel.ApagServicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApagServicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel.ApagServicesViewModel";
    }
  }
}
