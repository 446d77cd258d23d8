/*
 * Registers GateViewModel with Hilt's view-model lookup. It adds the class to a map of ViewModel
 * bindings and adds its name to a key set, both using the class's fully qualified name as the key.
 * The two string literals must stay identical, and must be updated together if the class moves or
 * is renamed.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public abstract class GateViewModel_HiltModules {
  /**
   * Private so the holder itself is never instantiated; it only groups the two modules.
   */
  private GateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Maps the name string to the GateViewModel binding, exposed as a plain ViewModel under the
     * HiltViewModelMap qualifier.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.gate.viewmodel.GateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.authentication.features.gate.viewmodel.GateViewModel";
    }
  }
}
