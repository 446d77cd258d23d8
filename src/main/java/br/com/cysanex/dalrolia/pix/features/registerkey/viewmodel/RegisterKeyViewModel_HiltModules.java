/*
 * Registers RegisterKeyViewModel with Hilt's ViewModel lookup: BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class aggregates Hilt modules.
 */
public final class RegisterKeyViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel.RegisterKeyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterKeyViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters mixed on each call; on some parities the code throws.
    private static int lastState;

    private static int guardCounter = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int next = lastState + 91;
      guardCounter = next % 128;
      next = lastState + 125;
      guardCounter = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel.RegisterKeyViewModel";
    }
  }
}
