/*
 * Registers the exclusion-success view model with Hilt. BindsModule binds it into the view-model
 * map under its fully qualified class name, and KeyModule adds that same name to the key set. The
 * two string literals must stay identical.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExcludeAccountSuccessViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel.ExcludeAccountSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExcludeAccountSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // State for the obfuscated control-flow checks
    private static int branchCounter = 0;

    private static int branchSeed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = branchSeed;
      // branchSeed is never written in this class, so i2 is always 34, which is even, and the
      // class name is returned.
      int i2 = i1 + 33;
      branchCounter = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
      int i3 = i1 & ~0x25 | ~i1 & 0x25;
      int i4 = (i1 & 0x25) << 1;
      // Equals branchSeed + 37, which is 38 here.
      int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
      branchCounter = i5 % 128;
      int i6 = i5 % 2;
      return "br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel.ExcludeAccountSuccessViewModel";
    }
  }
}
