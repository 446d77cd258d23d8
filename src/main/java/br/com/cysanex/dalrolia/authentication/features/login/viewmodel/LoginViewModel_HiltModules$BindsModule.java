package br.com.cysanex.dalrolia.authentication.features.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds {@link LoginViewModel} into the {@link ViewModel} map under its class name.
 */
@dagger.Module
public abstract class LoginViewModel_HiltModules$BindsModule {
  /**
   * This key must match the KeyModule string exactly, or lookup by class name fails.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel")
  public abstract ViewModel binds(LoginViewModel vm);
}
