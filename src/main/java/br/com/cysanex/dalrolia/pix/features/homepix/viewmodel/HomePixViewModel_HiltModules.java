/*
 * Registers HomePixViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomePixViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomePixViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule. Otherwise the key set and the map
      // name different entries.
      return "br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel";
    }
  }
}
