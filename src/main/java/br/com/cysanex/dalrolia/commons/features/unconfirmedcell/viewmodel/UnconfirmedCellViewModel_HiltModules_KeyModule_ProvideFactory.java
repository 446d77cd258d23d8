/*
 * Supplies KeyModule's class-name key as a Factory. Both get and the static provide return
 * KeyModule.provide's value, and fail if that value is null.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnconfirmedCellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnconfirmedCellViewModel_HiltModules.KeyModule.provide());
  }
}
