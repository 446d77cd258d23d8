/*
 * Registers CreditCardSettingsViewModel with Hilt's view model lookup. BindsModule binds it into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set. The two strings must stay identical for the map entry to be found by that key.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardSettingsViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters mixed into opaque branch predicates.
    private static int branchSeed = 1;

    private static int branchState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int unused = 2 % 2;
      int shifted = branchSeed + 90;
      // ~shifted + 2*shifted equals shifted - 1, so sum is branchSeed + 89; with branchSeed 1 that
      // is 90.
      int sum = ~shifted + (shifted << 1);
      branchState = sum % 128;
      if (sum % 2 != 0) {
        int crash = 4 / 0;
      }
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel";
    }
  }
}
