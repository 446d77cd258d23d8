/*
 * Makes ChangeAppPasswordViewModel reachable through Hilt's view model lookup. BindsModule binds
 * it into the string-keyed ViewModel map, and KeyModule contributes that same key to the key set.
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

public final class ChangeAppPasswordViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * The key is the view model's full class name and must match KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeAppPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordViewModel";
    }
  }
}
