/*
 * Exposes KeyModule.provide() as a Dagger Factory. get() and the static provide() both return the
 * key after Preconditions.checkNotNullFromProvides rejects null.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuccessChangeEmailViewModel_HiltModules.KeyModule.provide());
  }
}
