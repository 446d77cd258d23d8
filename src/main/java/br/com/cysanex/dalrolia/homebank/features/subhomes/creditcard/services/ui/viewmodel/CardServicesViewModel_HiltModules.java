/*
 * Registers CardServicesViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set. The two literals are the same string, which ties the key-set entry to the
 * map entry.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardServicesViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * Abstract with no body; Dagger generates the binding that returns the given
     * CardServicesViewModel as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel.CardServicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardServicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Counters driving the parity guard in provide().
    private static int guardState;

    private static int guardSeed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int step = guardSeed + 0x59;
      guardState = step % 128;
      if (step % 2 != 0) {
        int fault = 93 / 0;
      }
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel.CardServicesViewModel";
    }
  }
}
