/*
 * Exposes KeyModule.provide as a Dagger Factory of String; get delegates to provide, and
 * checkNotNullFromProvides rejects a null key.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyInstallmentViewModel_HiltModules.KeyModule.provide());
  }
}
