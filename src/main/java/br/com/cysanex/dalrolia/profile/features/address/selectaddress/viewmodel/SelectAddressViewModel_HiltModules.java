/*
 * Declares two Dagger modules that register SelectAddressViewModel with Hilt's ViewModel support.
 * BindsModule binds the instance into a map keyed by the class's fully qualified name, and
 * KeyModule adds that same name to the key set. The two strings must match, so a rename or move of
 * the class has to update both.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectAddressViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel.SelectAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Rolling counters whose parity selects the branch below.
    private static int flowIndex;
    private static int flowCounter = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int counter = flowCounter;
      // sum is counter + 2 and next is sum - 1. With flowCounter at its initial 1, sum is 3 and
      // next is ~3 + 6 = 2.
      int sum = (counter ^ 2) + ((counter & 2) << 1);
      int next = ~sum + (sum << 1);
      flowIndex = next % 128;
      if (next % 2 != 0) {
        int crash = 66 / 0;
      }
      return "br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel.SelectAddressViewModel";
    }
  }
}
