/*
 * Serves KeyModule's EditEmailViewModel key string as a Dagger Factory. Preconditions rejects a
 * null from provide(), which the fixed literal never returns.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditEmailViewModel_HiltModules.KeyModule.provide());
  }
}
