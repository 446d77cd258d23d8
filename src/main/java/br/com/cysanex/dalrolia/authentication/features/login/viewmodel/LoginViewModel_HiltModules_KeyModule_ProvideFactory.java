/*
 * Supplies the String key for LoginViewModel by delegating to
 * LoginViewModel_HiltModules.KeyModule.provide() on every call.
 */
package br.com.cysanex.dalrolia.authentication.features.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null key from the module fails here with an exception instead of being handed on.
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }
}
