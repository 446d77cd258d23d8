/*
 * Wraps KeyModule.provide in a Dagger Factory. provide passes the string through
 * checkNotNullFromProvides, which throws on null.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyKeysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyKeysViewModel_HiltModules.KeyModule.provide());
  }
}
