/*
 * Registers PixViewModel with Hilt through a map binding and a key-set entry that share one
 * class-name string.
 */
package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PixViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * Lets Hilt retrieve PixViewModel as a plain ViewModel from the map keyed by its fully
     * qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel.PixViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PixViewModel vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * Must return exactly the string used as the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel.PixViewModel";
    }
  }
}
