/*
 * Registers DigitalAccountViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into the ViewModel map keyed by that name, and KeyModule
 * adds the same name to the key set.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class DigitalAccountViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel";
    }
  }
}
