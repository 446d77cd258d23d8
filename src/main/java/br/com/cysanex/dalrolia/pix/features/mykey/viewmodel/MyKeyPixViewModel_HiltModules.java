/*
 * Registers MyKeyPixViewModel for Hilt's view model lookup. BindsModule puts the injected instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set.
 */
package br.com.cysanex.dalrolia.pix.features.mykey.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyKeyPixViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.pix.features.mykey.viewmodel.MyKeyPixViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyKeyPixViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text is identical to the StringKey on binds, so the key set entry and the map entry
      // refer to the same view model.
      return "br.com.cysanex.dalrolia.pix.features.mykey.viewmodel.MyKeyPixViewModel";
    }
  }
}
