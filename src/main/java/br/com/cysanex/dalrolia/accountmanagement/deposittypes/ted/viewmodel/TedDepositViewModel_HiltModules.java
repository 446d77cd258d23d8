/*
 * Registers TedDepositViewModel with Hilt's view model lookup: BindsModule maps the instance under
 * its fully qualified class name, and KeyModule contributes that same name to the key set.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TedDepositViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel.TedDepositViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TedDepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, or the key set and map
      // disagree.
      return "br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel.TedDepositViewModel";
    }
  }
}
