/*
 * Registers DetailViewModel with Hilt's view-model maps. BindsModule binds it as a ViewModel into
 * a map keyed by its fully qualified class name, and KeyModule adds the same name to the key set.
 * The two strings are identical, so moving or renaming the class means editing both.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.insurance.features.detail.viewmodel.DetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Opaque control-flow state, remixed on every call
    private static int flowState = 1;

    private static int flowShadow;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int ignored = 2 % 2;
      int seed = flowState;
      int common = seed & 0x29;
      // The counters do not affect the returned string. flowShadow becomes flowState + 41, then
      // flowState gets +81. For example, 1 gives 42 and then 123.
      int next = ((seed ^ 0x29 | common) << 1) - ((seed | 0x29) & ~common);
      int shadow = flowShadow = next % 128;
      int parity = next % 2;
      int after = shadow + 81;
      flowState = after % 128;
      int afterParity = after % 2;
      return "br.com.cysanex.dalrolia.insurance.features.detail.viewmodel.DetailViewModel";
    }
  }
}
