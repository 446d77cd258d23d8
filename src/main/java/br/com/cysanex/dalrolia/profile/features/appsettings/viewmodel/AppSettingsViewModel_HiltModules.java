/*
 * Registers AppSettingsViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps the same string to the view model. Both rely
 * on this one string.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSettingsViewModel_HiltModules {

  @dagger.Module
  public static final class KeyModule {
    // Opaque counters mixed on every call; their parity picks branches that deliberately throw.
    private static int sequenceCounter = 1, previousSequence;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = previousSequence + 113;
      sequenceCounter = i1 % 128;
      // Throws ArithmeticException when previousSequence+113 is even, before the key is returned.
      if (i1 % 2 == 0) {
        int i2 = 52 / 0;
      }
      return "br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel.AppSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel.AppSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppSettingsViewModel viewModel);
  }
}
