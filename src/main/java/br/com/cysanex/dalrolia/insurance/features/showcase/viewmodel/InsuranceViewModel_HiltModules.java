/*
 * Registers InsuranceViewModel with Hilt's view-model lookup. BindsModule enters it in the
 * @HiltViewModelMap map under its fully qualified class name, and KeyModule adds that same name to
 * the key set. Both strings must therefore match the class name exactly.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsuranceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters mixed on every call; they only steer the branch that throws.
    private static int guardState;

    private static int guardSeed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      // guardState is never assigned, so state is 0 on every call. next is then 35, and 158 − 79
      // gives nextAgain 79, which is odd, so each call returns the key.
      int state = guardState;
      int both = state & 0x23;
      int either = -(-(state ^ 0x23 | both));
      int next = (both & either) + (both | either);
      guardSeed = next % 128;
      int parity = next % 2;
      int bothAgain = state & 0x4f;
      int shifted = (state ^ 0x4f | bothAgain) << 1;
      int negated = -((state | 0x4f) & ~bothAgain);
      int nextAgain = (shifted ^ negated) + ((negated & shifted) << 1);
      guardSeed = nextAgain % 128;
      if (nextAgain % 2 == 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel";
    }
  }
}
