/*
 * Registers CardBenefitsMenuViewModel with Hilt's view-model lookup. BindsModule puts the class
 * into a map keyed by its fully qualified name, and KeyModule adds that same name to the key set.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardBenefitsMenuViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.benefits.features.menu.ui.CardBenefitsMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardBenefitsMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on binds, so the key set and the map name one entry.
      return "br.com.cysanex.dalrolia.benefits.features.menu.ui.CardBenefitsMenuViewModel";
    }
  }
}
