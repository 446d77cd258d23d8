/*
 * Registers OnBoardingViewModel with Hilt's view model lookup. BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        int i = 2 % 2;
        int b = keyState;
        int i1 = b & 1;
        int i2 = ((b | 1) & (~i1)) + (i1 << 1);
        int b2 = i2 % 128;
        guardState = b2;
        int i3 = i2 % 2;
        int i4 = b2 & 65;
        int i5 = i4 - ~(b2 ^ 65 | i4) - 1;
        keyState = i5 % 128;
        int i6 = i5 % 2;
        return "br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel";
    }

      // Counters feeding the opaque arithmetic above
      private static int keyState;
      private static int guardState = 1;
  }
}
