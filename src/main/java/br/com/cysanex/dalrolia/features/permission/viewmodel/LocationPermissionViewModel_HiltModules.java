package br.com.cysanex.dalrolia.features.permission.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * @generated
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.features.permission.viewmodel.LocationPermissionViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.features.permission.viewmodel.LocationPermissionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LocationPermissionViewModel vm);
  }
}
