/*
 * Registers TotalBalanceViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the instance binding into the map keyed by the class name, and KeyModule adds that same name to
 * the key set, so the two strings must stay identical.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TotalBalanceViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.TotalBalanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TotalBalanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.TotalBalanceViewModel";
    }
  }
}
