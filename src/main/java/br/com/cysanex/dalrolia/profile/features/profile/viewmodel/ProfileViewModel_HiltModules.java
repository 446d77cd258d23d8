/*
 * Two Dagger modules register ProfileViewModel with Hilt's view model lookup. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule maps the same string to the view
 * model. Both strings must equal the class's name and change together if it moves.
 */
package br.com.cysanex.dalrolia.profile.features.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    /**
     * Contributes a single constant string into the multibound key set on every call.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = Items;
      int i2 = i1 + 51;
      Sequence = i2 % 128;
      int i3 = i2 % 2;
      String str = "br.com.cysanex.dalrolia.profile.features.profile.viewmodel.ProfileViewModel";
      int i4 = i1 + 17;
      Sequence = i4 % 128;
      if (i4 % 2 == 0) {
        int i5 = 3 / 0;
      }
      return str;
    }

      private static int Items;
      private static int Sequence = 1;
}

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.profile.viewmodel.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
