/*
 * Registers ServiceMenuViewModel with Hilt's view-model lookup. BindsModule places the instance in
 * the multibound ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set. The two strings must match exactly for the view model to be found.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceMenuViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel.ServiceMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceMenuViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters updated by the opaque branch checks below.
    private static int flowSeed = 1;

    private static int flowState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int remainder = 2 % 2;
      int state = flowSeed;
      int shared = state & 0x55;
      // Reduces to flowSeed + 0x55.
      int sum = ((state ^ 0x55 | shared) << 1) - ~-(~shared & (state | 0x55)) - 1;
      flowState = sum % 128;
      int parity = sum % 2;
      // Also starts from the unchanged flowSeed, adding 0x13, and overwrites the value above.
      // flowSeed is never written in KeyModule, so it stays 1 and flowState always ends as 20.
      int sum2 = (state & 0x13) + (state | 0x13);
      flowState = sum2 % 128;
      int parity2 = sum2 % 2;
      return "br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel.ServiceMenuViewModel";
    }
  }
}
