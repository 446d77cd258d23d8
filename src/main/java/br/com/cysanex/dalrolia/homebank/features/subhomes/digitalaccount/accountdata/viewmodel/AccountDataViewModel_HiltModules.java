/*
 * Registers AccountDataViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * contributes that same name to the key set. The two strings must match exactly for the entries to
 * line up.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDataViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key must equal the string returned by KeyModule.provide(). Otherwise the key set and
     * the map refer to different entries.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel.AccountDataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Opaque counters; they are updated but never change a result.
    private static int opaqueSeed = 1;

    private static int opaqueState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      final int i = 2 % 2;
      int i1 = opaqueSeed;
      int i2 = ((i1 | 0xa) << 1) - (i1 ^ 0xa) - 1;
      opaqueState = i2 % 128;
      if (i2 % 2 != 0) {
        int i3 = 48 / 0;
      }
      // The fully qualified class name of AccountDataViewModel, identical to the @StringKey above.
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel.AccountDataViewModel";
    }
  }
}
