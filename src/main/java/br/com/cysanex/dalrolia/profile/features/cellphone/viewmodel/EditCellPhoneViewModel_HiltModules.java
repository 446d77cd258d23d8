/*
 * Registers EditCellPhoneViewModel for Hilt lookup by class name. BindsModule maps the injected
 * view model under that string, and KeyModule contributes the same string to the key set.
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

public final class EditCellPhoneViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.EditCellPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditCellPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Rolling counters updated on every call.
    private static int state;

    private static int seed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Nothing in this class assigns seed, so it stays 1 and state ends at 108 on every call. No
      // branch depends on the result.
      int current = seed;
      int next = current + 95;
      state = next % 128;
      next = current + 107;
      state = next % 128;
      return "br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.EditCellPhoneViewModel";
    }
  }
}
