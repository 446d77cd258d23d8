/*
 * Registers ShowcaseViewModel with Hilt's view-model lookup. BindsModule enters it in the
 * @HiltViewModelMap map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set. The two strings must stay identical to the class name.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowcaseViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShowcaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters mixed on every call; their values are never used otherwise.
    private static int guardState;

    private static int keySeed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      // Unlike the insurance key module, this writes guardState back. keySeed is guardState + 97,
      // and guardState then becomes keySeed + 19, so 0 becomes 97 and 116, then 85 and 104.
      int state = guardState;
      int both = state & 0x61;
      int sum = both + (state ^ 0x61 | both);
      int next = sum % 128;
      keySeed = next;
      int parity = sum % 2;
      int nextAfter = ((next ^ 0x13 | next & 0x13) << 1) - (~next & 0x13 | next & ~0x13);
      guardState = nextAfter % 128;
      int parityAfter = nextAfter % 2;
      return "br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel";
    }
  }
}
