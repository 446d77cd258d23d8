/*
 * Declares the Hilt modules that register ValidatePinUnlockCardViewModel. BindsModule enters it
 * into the ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name
 * to the key set after updating its own static counters.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidatePinUnlockCardViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The StringKey must equal the string returned by KeyModule.provide() so that the map entry
     * and the key-set entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.ValidatePinUnlockCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidatePinUnlockCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Obfuscation counters mixed on every call; their parity selects the trap branch.
    private static int flowCounter = 1;

    private static int flowState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int state = flowCounter;
      int next = state + 81;
      flowState = next % 128;
      int parity = next % 2;
      int shared = state & 0x3f;
      // Both sums start from flowCounter, which is never written and stays 1, so next is 82 and
      // sum is 1 + 0x3f = 64. The even value skips the dividing branch on every call.
      int sum = ((state | 0x3f) & ~shared) - ~-(-(shared << 1)) - 1;
      flowState = sum % 128;
      if (sum % 2 != 0) {
        int trap = 64 / 0;
      }
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.ValidatePinUnlockCardViewModel";
    }
  }
}
