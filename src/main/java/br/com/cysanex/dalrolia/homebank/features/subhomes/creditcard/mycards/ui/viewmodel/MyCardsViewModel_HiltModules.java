/*
 * Registers MyCardsViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a key set. Both
 * entries must therefore use exactly the same string.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCardsViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel.MyCardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyCardsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel.MyCardsViewModel";
    }
  }
}
