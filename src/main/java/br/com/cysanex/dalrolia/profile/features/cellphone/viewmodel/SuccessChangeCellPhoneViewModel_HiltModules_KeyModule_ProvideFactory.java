/*
 * Wraps KeyModule's class-name string in a Dagger factory, where get() and the static provide()
 * both delegate to KeyModule.provide().
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessChangeCellPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(SuccessChangeCellPhoneViewModel_HiltModules.KeyModule.provide());
  }
}
