/*
 * Exposes KeyModule's class-name key through Dagger's Factory interface; get() delegates to
 * provide(), which rejects a null result through checkNotNullFromProvides.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateSmsTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValidateSmsTokenViewModel_HiltModules.KeyModule.provide());
  }
}
