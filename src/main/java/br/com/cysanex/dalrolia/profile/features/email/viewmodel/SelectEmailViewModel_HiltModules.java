package br.com.cysanex.dalrolia.profile.features.email.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SelectEmailViewModel with Hilt's view model lookup through a map binding and a key set
 * entry. Both are keyed by its fully qualified class name.
 */
public final class SelectEmailViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.email.viewmodel.SelectEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectEmailViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.profile.features.email.viewmodel.SelectEmailViewModel";
    }
  }
}
