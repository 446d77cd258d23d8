/*
 * Exposes KeyModule's class-name key as a Factory<String>. get() delegates to the static
 * provide(), so callers can use either.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomePixViewModel_HiltModules.KeyModule.provide());
  }
}
