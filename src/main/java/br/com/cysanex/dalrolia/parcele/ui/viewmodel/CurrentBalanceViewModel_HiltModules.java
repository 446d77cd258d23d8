/*
 * Registers CurrentBalanceViewModel with Hilt. The abstract module puts the bound ViewModel into
 * the ViewModel map, keyed by its class name. The key module contributes that same name to the key
 * set. The key provider has no branch and returns the constant string on every call, whatever the
 * counters hold.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrentBalanceViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.CurrentBalanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CurrentBalanceViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters driving the scrambled parity checks below.
    private static int secondaryCounter;

    private static int primaryCounter = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int current = secondaryCounter;
      int common = current & 0x1b;
      int doubled = (current ^ 0x1b | common) << 1;
      int negated = -((current | 0x1b) & ~common);
      // The XOR-plus-carry sum adds doubled and negated, giving 2*(current | 0x1b) - (current ^
      // 0x1b), which is current + 27. From 0 the first call stores 27 in primaryCounter and 70 in
      // secondaryCounter. A second call gives 97 and 12.
      int next = (doubled ^ negated) + ((negated & doubled) << 1);
      int stored = primaryCounter = next % 128;
      int parity = next % 2;
      int after = stored + 43;
      secondaryCounter = after % 128;
      int afterParity = after % 2;
      return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.CurrentBalanceViewModel";
    }
  }

}
