/*
 * Registers QuantityOfInstallmentsViewModel with Hilt's view model support. BindsModule puts it
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to the key
 * set.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuantityOfInstallmentsViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.QuantityOfInstallmentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuantityOfInstallmentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the key set entry no longer
      // matches the map entry.
      return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.QuantityOfInstallmentsViewModel";
    }
  }
}
