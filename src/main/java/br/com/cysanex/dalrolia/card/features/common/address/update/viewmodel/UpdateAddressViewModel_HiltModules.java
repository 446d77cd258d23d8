/*
 * Registers UpdateAddressViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the view model into a map keyed by its fully qualified class name. KeyModule adds the same name
 * to the key set. Both strings must match exactly, or the key set and the map will not line up.
 */
package br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel;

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
    /**
     * Dagger implements this abstract binding, so no code is written here; the key comes only from
     * the annotation string.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel.UpdateAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private static int stateCounter;

    private static int keyState = 1;

    /**
     * Returns the same class-name string used as the map key in BindsModule. It also rewrites the
     * static keyState, keeping it between 0 and 127.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int localStateCounter = stateCounter;
      int i = (localStateCounter + 0x64) - 1;
      keyState = i % 128;
      int i2 = localStateCounter + 0x4f;
      keyState = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel.UpdateAddressViewModel";
    }
  }
}
