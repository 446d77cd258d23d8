/*
 * Registers ApagBalanceViewModel with Hilt. BindsModule binds the view model into the Hilt
 * ViewModel map under its fully qualified class name as a string key. KeyModule.provide adds that
 * same name, character for character, to the Hilt view model key set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApagBalanceViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel.ApagBalanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApagBalanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters advanced by the arithmetic in provide().
    private static int stateOne;
    private static int stateTwo = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int counter = stateTwo;
      // Twice (c | 6) minus (c ^ 6) is c + 6, so step1 is stateTwo + 5. From the initial stateTwo
      // of 1 this gives 6, which is even, so the method goes on.
      int step1 = ((counter | 6) << 1) - (counter ^ 6) - 1;
      int reduced = step1 % 128;
      stateOne = reduced;
      if (step1 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int masked = reduced & 0xf;
      // The double negation cancels, and (r ^ 0xf | r & 0xf) is r | 0xf. Adding masked then gives
      // step2 = reduced + 15, which is 21 in the fresh trace. The string is returned whatever the
      // parity.
      int combined = -(-(reduced ^ 0xf | masked));
      int step2 = (masked & combined) + (combined | masked);
      stateTwo = step2 % 128;
      int parity = step2 % 2;
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel.ApagBalanceViewModel";
    }
  }
}
