package br.com.cysanex.dalrolia.authentication.features.login.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Provides the class name of {@link LoginViewModel} {@link IntoSet} as its key.
 */
@dagger.Module
public final class LoginViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  public static String provide() {
    // Must stay identical to the BindsModule map key. Renaming or moving LoginViewModel requires
    // updating both.
    return "br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel";
  }
}
