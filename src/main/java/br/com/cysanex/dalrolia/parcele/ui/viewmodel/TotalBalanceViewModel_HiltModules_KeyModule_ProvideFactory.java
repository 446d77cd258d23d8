/*
 * Exposes KeyModule's class-name string as a Factory. Both get and the static provide return it
 * after a not-null check.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TotalBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TotalBalanceViewModel_HiltModules.KeyModule.provide());
  }
}
