/*
 * Registers DeveloperMenuViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its fully qualified
 * class name. KeyModule adds that same name to a set of keys. The two string literals must match
 * exactly, or the key in the set points to no map entry.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeveloperMenuViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.features.developermenu.ui.DeveloperMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeveloperMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Obfuscation counters; their parity selects branches that throw.
    private static int stateCounter = 1;
    private static int sequenceState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int state = stateCounter;
      int andPart = state & 3;
      int next = andPart + (state ^ 3 | andPart);
      int nextState = next % 128;
      sequenceState = nextState;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int after = ((nextState | 0x77) << 1) - (nextState ^ 0x77);
      stateCounter = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.commons.features.developermenu.ui.DeveloperMenuViewModel";
    }
  }
}
