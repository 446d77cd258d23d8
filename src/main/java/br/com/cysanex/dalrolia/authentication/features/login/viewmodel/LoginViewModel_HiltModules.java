package br.com.cysanex.dalrolia.authentication.features.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
/**
 * Binds {@link LoginViewModel} into the {@link ViewModel} map under its class name.
 */
@dagger.Module
public abstract static class BindsModule {
  /**
   * This key must match the KeyModule string exactly, or lookup by class name fails.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LoginViewModel vm);
}

/**
 * Provides the class name of {@link LoginViewModel} {@link IntoSet} as its key.
 */
@dagger.Module
public static final class KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must stay identical to the BindsModule map key. Renaming or moving LoginViewModel requires
    // updating both.
    return "br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel";
  }
}
}
