/*
 * Registers HelpMenuViewModel with Hilt: BindsModule maps the class into the ViewModel map under
 * its fully qualified name, and KeyModule adds that same name to the key set, so both strings must
 * stay identical.
 */
package br.com.cysanex.dalrolia.homebank.features.help.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpMenuViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.help.viewmodel.HelpMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters that drive the opaque branch below.
    private static int stateCode = 1;
    private static int flowCounter;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int unusedParity = 2 % 2;
      int current = flowCounter;
      // Twice the OR minus the XOR gives flowCounter + 37, so from 0 stateCode becomes 37.
      int sum = ((current ^ 0x25 | current & 0x25) << 1) - ~-(~current & 0x25 | current & ~0x25) - 1;
      int next = sum % 128;
      stateCode = next;
      if (sum % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      next += 65;
      flowCounter = next % 128;
      int parity = next % 2;
      // Must match the StringKey on binds() above.
      return "br.com.cysanex.dalrolia.homebank.features.help.viewmodel.HelpMenuViewModel";
    }
  }
}
