/*
 * Supplies the view model key string from KeyModule to Dagger, both through get() and through the
 * static provide().
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws a NullPointerException if the provided string is null.
    return Preconditions.checkNotNullFromProvides(AccountBalanceViewModel_HiltModules.KeyModule.provide());
  }
}
