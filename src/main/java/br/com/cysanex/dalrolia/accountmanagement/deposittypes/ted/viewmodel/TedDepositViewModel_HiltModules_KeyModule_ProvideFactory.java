/*
 * Wraps KeyModule.provide() as a Dagger Factory; get() delegates to the static provide(), which
 * null-checks the TedDepositViewModel key string before returning it.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TedDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TedDepositViewModel_HiltModules.KeyModule.provide());
  }
}
