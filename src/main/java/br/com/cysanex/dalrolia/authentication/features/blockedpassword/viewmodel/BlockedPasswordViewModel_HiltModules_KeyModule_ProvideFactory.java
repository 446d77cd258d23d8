/*
 * Supplies the key string of BlockedPasswordViewModel from KeyModule.provide(), rejecting null
 * through Dagger's Preconditions check. get() is a thin wrapper around the static provide().
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockedPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static int guardState = 1;
  private static int sequenceState;

  @Override
  public String get() {
    int zero = 2 % 2;
    int state = guardState;
    int low = state & 0x59;
    int high = state | 0x59;
    // guardState is never assigned here, so it stays 1 and sum works out to 1 + 0x59 = 90, which
    // is even, so the division by zero is skipped. In provide(), next is 1 + 0x39 = 58, likewise
    // even.
    int sum = ((low | high) << 1) - (high ^ low);
    sequenceState = sum % 128;
    int parity = sum % 2;
    String key = provide();
    if (parity != 0) {
      int crash = 76 / 0;
    }
    return key;
  }

  public static String provide() {
    int zero = 2 % 2;
    int state = guardState;
    int sum = ((state | 0x67) << 1) - (state ^ 0x67);
    sequenceState = sum % 128;
    int parity = sum % 2;
    String key = Preconditions.checkNotNullFromProvides(BlockedPasswordViewModel_HiltModules.KeyModule.provide());
    int current = guardState;
    int next = ((current ^ 0x39 | current & 0x39) << 1) - (~current & 0x39 | current & ~0x39);
    sequenceState = next % 128;
    if (next % 2 != 0) {
      int crash = 86 / 0;
    }
    return key;
  }
}
