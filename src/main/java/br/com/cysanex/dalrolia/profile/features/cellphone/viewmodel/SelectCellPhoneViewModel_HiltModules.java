/*
 * Registers SelectCellPhoneViewModel for Hilt lookup. BindsModule maps the injected view model
 * under its class name, and KeyModule contributes the same string to the key set.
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

public final class SelectCellPhoneViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.SelectCellPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCellPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Rolling counters whose parity selects the failure branch below.
    private static int seed = 1;

    private static int state;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // From state 0, current is 25 and next is 46, which is even, so nothing is thrown. An even
      // state always gives an odd current and an even next, which keeps state even for the
      // following call.
      int current = (state + 25) % 128;
      seed = current;
      int next = current + 21;
      state = next % 128;
      if (next % 2 != 0) {
        throw new ArithmeticException("/ by zero");
      }
      return "br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.SelectCellPhoneViewModel";
    }
  }
}
