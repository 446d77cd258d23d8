/*
 * Registers ServicesFieldViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the HiltViewModelMap keyed by its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServicesFieldViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel.ServicesFieldViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServicesFieldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel.ServicesFieldViewModel";
    }
  }
}
