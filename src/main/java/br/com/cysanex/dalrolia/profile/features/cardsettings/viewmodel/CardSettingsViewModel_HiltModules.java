/*
 * Registers CardSettingsViewModel with Hilt's view-model lookup: BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds the same string to a key
 * set.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardSettingsViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * This key must equal the string KeyModule returns, or the map entry and key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel.CardSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel.CardSettingsViewModel";
    }
  }
}
