/*
 * Hands Dagger the ConfirmCellPhoneViewModel key: get calls getKey, which calls the static provide
 * to null-check the result of KeyModule.provide.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmCellPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters whose parity selects the failure branches below.
  private static int state;

  private static int seed = 1;

  @Override
  public Object get() {
    int next = seed + 49;
    state = next % 128;
    String key = getKey();
    next = seed + 5;
    state = next % 128;
    return key;
  }

  public String getKey() {
    int next = seed + 55;
    state = next % 128;
    if (next % 2 != 0) {
      provide();
      throw new NullPointerException();
    }
    return provide();
  }

  public static String provide() {
    // seed is set only here, from an even state plus 13, so it stays odd. state is set only from
    // seed plus 49, 55 or 5, which are all even, so no branch in this class throws.
    int next = state + 13;
    seed = next % 128;
    String key = Preconditions.checkNotNullFromProvides(ConfirmCellPhoneViewModel_HiltModules.KeyModule.provide());
    if (next % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    return key;
  }
}
