/*
 * Registers AccountBalanceViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to the key
 * set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountBalanceViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This key string must stay identical to the one KeyModule.provide returns, or the two entries
     * will not pair up.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel.AccountBalanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBalanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel.AccountBalanceViewModel";
    }
  }
}
