/*
 * Registers HiringViewModel with Hilt's ViewModel support. BindsModule binds it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to the key set. The
 * two strings must match exactly for the map entry and the key set to line up.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HiringViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HiringViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private static int mixState = 1;
    private static int mixCounter = 0;

    /**
     * Returns the key string and advances KeyModule's own static mixState and mixCounter, which
     * are separate from the fields of any factory class.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int ignored = 2 % 2;
      int state = mixState;
      int exclusive = state & ~85 | ~state & 85;
      int carry = (state & 85) << 1;
      // sum is state + 85, so from 1 mixCounter becomes 86; next below is counter + 13, giving 99.
      int sum = (exclusive ^ carry) + ((carry & exclusive) << 1);
      int counter = sum % 128;
      mixCounter = counter;
      int parity = sum % 2;
      int common = counter & 13;
      int rest = (counter | 13) & ~common;
      int doubled = common << 1;
      int next = (rest ^ doubled) + ((rest & doubled) << 1);
      mixState = next % 128;
      if (next % 2 == 0) {
        int crash = 10 / 0;
      }
      return "br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel";
    }
  }
}
