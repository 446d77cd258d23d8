/*
 * Registers the confirmation view model with Hilt. BindsModule puts it into the ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExcludeAccountConfirmationViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel.ExcludeAccountConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExcludeAccountConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, so that the map entry and the
      // key set name the same view model.
      return "br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel.ExcludeAccountConfirmationViewModel";
    }
  }
}
