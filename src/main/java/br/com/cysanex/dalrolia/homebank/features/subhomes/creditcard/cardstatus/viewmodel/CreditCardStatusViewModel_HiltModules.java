/*
 * Declares the two Hilt modules that register CreditCardStatusViewModel. BindsModule enters it
 * into the ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to the key set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardStatusViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This StringKey must match the string KeyModule.provide() returns, because the map entry and
     * the key-set entry are paired by that name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.CreditCardStatusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Obfuscation counters mixed on every call.
    private static int flowCounter = 1;

    private static int flowState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int state = flowState;
      // Both sums start from flowState, which nothing here writes, so each call leaves flowCounter
      // at 0 + 0x75 = 117.
      int next = (state & 0x78) + (state | 0x78) - 1;
      flowCounter = next % 128;
      int parity = next % 2;
      int shared = state & 0x75;
      int either = -(-(state | 0x75));
      int sum = ((shared | either) << 1) - (either ^ shared);
      flowCounter = sum % 128;
      int afterParity = sum % 2;
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.CreditCardStatusViewModel";
    }
  }
}
