/*
 * Registers RegistrationDataViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set, so the two strings must stay identical.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationDataViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    /**
     * Binds adds no construction logic of its own; the instance comes from whatever binding Dagger
     * has for RegistrationDataViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel.RegistrationDataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel.RegistrationDataViewModel";
    }
  }
}
