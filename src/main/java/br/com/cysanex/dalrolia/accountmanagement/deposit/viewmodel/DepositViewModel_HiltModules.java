/*
 * Registers DepositViewModel with Hilt's view model lookup: BindsModule puts the instance into a
 * map keyed by its fully qualified class name, and KeyModule adds the same string to the key set.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepositViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel.DepositViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set names an entry the map
      // lacks.
      return "br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel.DepositViewModel";
    }
  }
}
