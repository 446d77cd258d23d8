/*
 * Registers AddressConfirmationViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule binds the instance into the ViewModel map under its fully qualified class name.
 * KeyModule contributes that same string to the key set, so both string literals must stay
 * identical for the map entry and the set entry to correspond.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressConfirmationViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel.AddressConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Rolling counters mixed on every call; their parity picks the taken branch.
    private static int bitState = 1;

    private static int parityState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int state = bitState;
      int masked = state & 0x67;
      int first = ((state ^ 0x67 | masked) << 1) - ~-(~masked & (state | 0x67)) - 1;
      parityState = first % 128;
      int firstParity = first % 2;
      int shared = state & 0x5b;
      // bitState is never written in this class, so state stays 1 and second is 1 + 91 = 92 on
      // every call. That is even, so the key is returned; first is overwritten here unused.
      int second = ((state ^ 0x5b | shared) << 1) - ~-((state | 0x5b) & ~shared) - 1;
      parityState = second % 128;
      if (second % 2 != 0) {
        int crash = 52 / 0;
      }
      return "br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel.AddressConfirmationViewModel";
    }
  }
}
