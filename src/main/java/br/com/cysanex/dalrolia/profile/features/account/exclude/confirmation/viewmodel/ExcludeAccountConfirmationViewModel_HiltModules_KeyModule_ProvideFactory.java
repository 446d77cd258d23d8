/*
 * Supplies the view model's key string by delegating to KeyModule.provide, so get() and the static
 * provide() return the same value.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcludeAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws an exception if the module method returns null, rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(ExcludeAccountConfirmationViewModel_HiltModules.KeyModule.provide());
  }
}
