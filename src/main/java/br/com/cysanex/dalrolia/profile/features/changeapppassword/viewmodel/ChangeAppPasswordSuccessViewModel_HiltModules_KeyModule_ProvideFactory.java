/*
 * Dagger factory for the key string from ChangeAppPasswordSuccessViewModel_HiltModules.KeyModule.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAppPasswordSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The Dagger null check throws if provide returns null, so get yields a non-null key.
    return Preconditions.checkNotNullFromProvides(ChangeAppPasswordSuccessViewModel_HiltModules.KeyModule.provide());
  }
}
