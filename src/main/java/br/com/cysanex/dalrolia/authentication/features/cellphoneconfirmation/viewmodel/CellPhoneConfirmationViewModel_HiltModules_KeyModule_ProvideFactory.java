/*
 * Supplies the key string of CellPhoneConfirmationViewModel from KeyModule.provide(), rejecting
 * null through Dagger's Preconditions check. get() wraps the static provide().
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static int guardState = 1;
  private static int sequenceState;

  @Override
  public String get() {
    int zero = 2 % 2;
    int next = sequenceState + 23;
    guardState = next % 128;
    int parity = next % 2;
    String key = provide();
    int state = guardState;
    int sum = ((state ^ 0x5f | state & 0x5f) << 1) - ~-(~state & 0x5f | state & ~0x5f) - 1;
    sequenceState = sum % 128;
    int afterParity = sum % 2;
    return key;
  }

  public static String provide() {
    int zero = 2 % 2;
    int state = sequenceState;
    int sum = (state & 0x67) + (state | 0x67);
    guardState = sum % 128;
    int parity = sum % 2;
    String key = Preconditions.checkNotNullFromProvides(CellPhoneConfirmationViewModel_HiltModules.KeyModule.provide());
    int current = sequenceState;
    // next is sequenceState + 0x59, which is odd while sequenceState is even, so the division by
    // zero is skipped. Starting from 0, guardState takes 23, 103 and then 89, and get() stores 89
    // + 0x5f = 184 as 56. Each call therefore advances sequenceState by 56 modulo 128, keeping it
    // even.
    int next = (current ^ 0x59) + ((current & 0x59) << 1);
    guardState = next % 128;
    if (next % 2 == 0) {
      int crash = 36 / 0;
    }
    return key;
  }
}
