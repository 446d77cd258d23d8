/*
 * Supplies the EditCellPhoneViewModel key through get, getKey and the static provide, which
 * null-checks the result of KeyModule.provide. state stays even and seed stays odd, because each
 * update adds an odd step to the other counter.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCellPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters whose parity selects the failure branches below.
  private static int seed = 1;

  private static int state;

  @Override
  public Object get() {
    int next = state + 117;
    seed = next % 128;
    String key = getKey();
    next = state + 105;
    seed = next % 128;
    if (next % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    return key;
  }

  public String getKey() {
    int next = seed + 89;
    state = next % 128;
    String key = provide();
    next = state + 109;
    seed = next % 128;
    return key;
  }

  /**
   * On the first call, get sets seed to 117 and getKey sets state to 78. Here state becomes 58 and
   * seed becomes 101, which is odd, so the key is returned.
   */
  public static String provide() {
    int next = seed + 69;
    state = next % 128;
    String key = Preconditions.checkNotNullFromProvides(EditCellPhoneViewModel_HiltModules.KeyModule.provide());
    next = state + 43;
    seed = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }
    return key;
  }
}
