/*
 * Registers the view model for Hilt lookup. BindsModule puts it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a key set.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidatePinUnblockCreditCardViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * This key string must equal the one KeyModule.provide returns, or the name in the key set
     * matches no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel.ValidatePinUnblockCreditCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidatePinUnblockCreditCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel.ValidatePinUnblockCreditCardViewModel";
    }
  }
}
