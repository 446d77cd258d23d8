/*
 * Registers ValidateSmsTokenViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the class-name string, and KeyModule adds the same string to a key set. Both
 * strings must match exactly for the view model to be found.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateSmsTokenViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel.ValidateSmsTokenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateSmsTokenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel.ValidateSmsTokenViewModel";
    }
  }
}
