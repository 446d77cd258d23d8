/*
 * Exposes KeyModule.provide() as a Dagger Factory; get() and the static provide() both return the
 * DepositViewModel key string after a non-null check.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DepositViewModel_HiltModules.KeyModule.provide());
  }
}
