/*
 * Registers UpdateAddressViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into the HiltViewModelMap under the class's fully qualified name, and KeyModule
 * adds that same name to the key set.
 */
package br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateAddressViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel.UpdateAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey in BindsModule so that the key set entry
      // and the map entry name the same view model.
      return "br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel.UpdateAddressViewModel";
    }
  }
}
