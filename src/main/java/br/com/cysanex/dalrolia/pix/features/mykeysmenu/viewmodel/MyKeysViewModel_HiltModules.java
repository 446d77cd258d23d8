/*
 * Registers MyKeysViewModel for Hilt's view model lookup. BindsModule binds the instance into a
 * ViewModel map keyed by its class name, and KeyModule adds that name to the key set.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyKeysViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel.MyKeysViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyKeysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text is the same as the StringKey on binds, so both entries refer to one view model.
      return "br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel.MyKeysViewModel";
    }
  }
}
