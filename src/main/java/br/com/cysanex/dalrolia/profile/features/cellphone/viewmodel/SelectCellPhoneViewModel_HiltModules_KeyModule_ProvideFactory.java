/*
 * Supplies the SelectCellPhoneViewModel key through get, getKey and the static provide, which
 * null-checks the result of KeyModule.provide.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCellPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters whose parity selects the failure branches below.
  private static int state;

  private static int seed = 1;

  @Override
  public Object get() {
    // This class only reads seed, so it stays 1 and the sums are fixed: 26 here, 42 in getKey and
    // 122 in provide. All are even, so each check lets the key through.
    int next = seed + 25;
    state = next % 128;
    String key = getKey();
    if (next % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
    return key;
  }

  public String getKey() {
    int next = seed + 41;
    state = next % 128;
    if (next % 2 != 0) {
      provide();
      throw new NullPointerException();
    }
    return provide();
  }

  public static String provide() {
    int next = seed + 121;
    state = next % 128;
    String key = Preconditions.checkNotNullFromProvides(SelectCellPhoneViewModel_HiltModules.KeyModule.provide());
    if (next % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
    next = seed + 19;
    state = next % 128;
    return key;
  }
}
