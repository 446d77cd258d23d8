/*
 * Dagger modules that register ConfirmAddressViewModel with Hilt's view model support. BindsModule
 * puts the view model into the map under its fully qualified class name, and KeyModule contributes
 * the same name to the key set, so the two strings must stay identical for the view model to be
 * found.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt multi-binding modules for {@link br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel.ConfirmAddressViewModel}.
 */
public final class ConfirmAddressViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel.ConfirmAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Scrambled counters advanced on every call; some parities end in a throw.
    private static int stateIndex = 1;

    private static int lastStateIndex = 0;

    /**
     * lastStateIndex is never written in this module, so after is always 77, odd, and the class
     * name string is returned on every call.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int current = lastStateIndex;
      int next = ((current | 0x33) << 1) - (current ^ 0x33);
      stateIndex = next % 128;
      int parity = next % 2;
      int after = current + 77;
      stateIndex = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel.ConfirmAddressViewModel";
    }
  }
}
