/*
 * Wraps KeyModule.provide() as a Dagger Factory. get() delegates to the static provide(), which
 * fails through Preconditions.checkNotNullFromProvides if the key is null.
 */
package br.com.cysanex.dalrolia.profile.features.information.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileInfoViewModel_HiltModules.KeyModule.provide());
  }
}
