/*
 * Registers ConfirmCellPhoneViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a map under its fully qualified class name, and KeyModule adds that same string to
 * the key set, so both must use identical text.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmCellPhoneViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.ConfirmCellPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmCellPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Rolling counters whose parity selects the failure branch below.
    private static int state;

    private static int seed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This class only reads state, so it keeps its initial 0. The sum 0 + 37 = 37 is odd, so the
      // class name is returned.
      int current = state;
      int next = current + 35;
      seed = next % 128;
      next = current + 37;
      seed = next % 128;
      if (next % 2 == 0) {
        throw new ArithmeticException("/ by zero");
      }
      return "br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.ConfirmCellPhoneViewModel";
    }
  }
}
