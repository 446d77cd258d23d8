/*
 * Registers SplashViewModel with Hilt's view-model lookup. BindsModule puts it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to the key set. The
 * two strings must stay identical for the map entry and the key to match.
 */
package br.com.cysanex.dalrolia.features.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.features.splash.viewmodel.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Scrambled counters updated on each call.
    private static int guardState;

    private static int guardSeed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = guardState;
      // Equals guardState + 0x31 and feeds guardSeed. Neither counter affects the returned key,
      // which is a constant.
      int i2 = ((i1 | 0x32) << 1) - (i1 ^ 0x32) - 1;
      int i3 = i2 % 128;
      guardSeed = i3;
      int i4 = i2 % 2;
      int i5 = ((i3 | 0x2f) << 1) - (i3 ^ 0x2f);
      guardState = i5 % 128;
      int i6 = i5 % 2;
      return "br.com.cysanex.dalrolia.features.splash.viewmodel.SplashViewModel";
    }
  }
}
