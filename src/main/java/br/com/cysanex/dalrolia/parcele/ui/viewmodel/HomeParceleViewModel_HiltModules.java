/*
 * Registers HomeParceleViewModel for Hilt's ViewModel lookup through two modules: one binds the
 * instance into a string-keyed ViewModel map, and the other adds that same key to a key set.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeParceleViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.HomeParceleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeParceleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, so the key set and the map name the same
      // ViewModel.
      return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.HomeParceleViewModel";
    }
  }
}
