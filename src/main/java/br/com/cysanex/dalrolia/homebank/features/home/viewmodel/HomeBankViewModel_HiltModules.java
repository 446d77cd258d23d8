/*
 * Registers HomeBankViewModel with Hilt's view-model lookup. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set, so the two strings must stay identical.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeBankViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.home.viewmodel.HomeBankViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeBankViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private static int stateIndex = 1;

    private static int stateCounter;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int unused = 2 % 2;
      int counter = stateCounter;
      int common = counter & 0x75;
      int either = counter | 0x75;
      // common lies within either, so this is counter + 117; stateIndex is overwritten again
      // below.
      int step = (common & either) + (common | either);
      stateIndex = step % 128;
      int parity = step % 2;
      int sum = (counter ^ 0x26) + ((counter & 0x26) << 1);
      // ~sum + 2 * sum is sum - 1, so step2 is counter + 37. stateCounter is never assigned and
      // stays 0, which gives 37, an odd number, and the string is returned.
      int step2 = ~sum + (sum << 1);
      stateIndex = step2 % 128;
      if (step2 % 2 == 0) {
        int crash = 48 / 0;
      }
      return "br.com.cysanex.dalrolia.homebank.features.home.viewmodel.HomeBankViewModel";
    }
  }
}
