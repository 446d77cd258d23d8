/*
 * Registers ApagSalesViewModel with Hilt in two parts: BindsModule binds the injected instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set, so both strings must stay identical for the entry to be found.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApagSalesViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel.ApagSalesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApagSalesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel.ApagSalesViewModel";
    }
  }
}
