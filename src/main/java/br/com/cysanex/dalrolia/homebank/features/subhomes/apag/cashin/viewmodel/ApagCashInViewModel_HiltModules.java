/*
 * Registers ApagCashInViewModel with Hilt's ViewModel support through two nested Dagger modules.
 * BindsModule puts the ViewModel into a map keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of keys. The two strings are identical, so the set entry and the
 * map key refer to the same binding.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApagCashInViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel.ApagCashInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApagCashInViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // State for the opaque arithmetic mixed into provide().
    private static int offset = 1;

    private static int marker;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int current = offset;
      int mixed = (current ^ 0x54) + ((current & 0x54) << 1) - 1;
      int reduced = mixed % 128;
      marker = reduced;
      if (mixed % 2 != 0) {
        throw null;
      }
      reduced += 38;
      int next = -2 - ~reduced;
      offset = next % 128;
      if (next % 2 == 0) {
        int crash = 54 / 0;
      }
      // Must stay equal to the @StringKey in BindsModule, because both name the same ViewModel.
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel.ApagCashInViewModel";
    }
  }
}
