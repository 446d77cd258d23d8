/*
 * Registers UnconfirmedCellViewModel with Hilt's view model support in two parts. BindsModule puts
 * the view model into the HiltViewModelMap under its fully qualified class name, and KeyModule
 * adds that name to the key set.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnconfirmedCellViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel.UnconfirmedCellViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnconfirmedCellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, so the key set and the map
      // entry name the same view model.
      return "br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel.UnconfirmedCellViewModel";
    }
  }
}
