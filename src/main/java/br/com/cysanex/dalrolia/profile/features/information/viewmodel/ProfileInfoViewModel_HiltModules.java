/*
 * Binds ProfileInfoViewModel into Hilt's view model map under its fully qualified class name.
 * Through KeyModule it also adds the same name to the key set that goes with that map.
 */
package br.com.cysanex.dalrolia.profile.features.information.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileInfoViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.information.viewmodel.ProfileInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so that both registrations name the same
      // view model.
      return "br.com.cysanex.dalrolia.profile.features.information.viewmodel.ProfileInfoViewModel";
    }
  }
}
