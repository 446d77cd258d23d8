/*
 * Registers ChangeAppPasswordSuccessViewModel with Hilt's view model lookup. BindsModule puts it
 * into a map of ViewModel keyed by string, and KeyModule adds the same string to the Hilt key set.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeAppPasswordSuccessViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * The map key must equal the string returned by KeyModule.provide; if only one changes, the
     * two entries stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeAppPasswordSuccessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordSuccessViewModel";
    }
  }
}
