/*
 * Registers UnsecureDeviceViewModel with Hilt's view-model lookup through two modules: BindsModule
 * puts the instance into a String-keyed ViewModel map, and KeyModule adds the same class-name
 * string to the view-model key set.
 */
package br.com.cysanex.dalrolia.features.dexruntime.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnsecureDeviceViewModel_HiltModules {

  @dagger.Module
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.features.dexruntime.viewmodel.UnsecureDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnsecureDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    /**
     * The returned string equals the StringKey on binds, so the key-set entry and the map entry
     * name the same view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.features.dexruntime.viewmodel.UnsecureDeviceViewModel";
    }
  }
}
