/*
 * Supplies the Hilt key-set string for AddressConfirmationViewModel. get calls getKey, which calls
 * the static provide, which takes the string from KeyModule.provide and rejects a null through
 * Dagger's Preconditions. Each step adds a constant to one of two static counters kept modulo 128
 * and shared by all instances.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters mixed on every call; their parity picks the taken branch.
  private static int bitState;

  private static int parityState = 1;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = parityState;
    int masked = state & 0x7d;
    int merged = -(-(state ^ 0x7d | masked));
    int next = ((masked | merged) << 1) - (merged ^ masked);
    bitState = next % 128;
    int parity = next % 2;
    String key = getKey();
    int current = bitState;
    int sum = (current & 0x3a) + (current | 0x3a);
    // ~sum + 2*sum is sum - 1, so after is bitState + 57. With bitState at 20 after the first
    // call's nested steps, this gives 77, which is odd, so the key is returned.
    int after = ~sum + (sum << 1);
    parityState = after % 128;
    if (after % 2 == 0) {
      int crash = 38 / 0;
    }
    return key;
  }

  public String getKey() {
    int zero = 2 % 2;
    int state = bitState;
    // This reduces to bitState + 17, for example 126 + 17 = 143, stored as 15.
    int next = ((state | 0x11) << 1) - ~-(~state & 0x11 | state & ~0x11) - 1;
    parityState = next % 128;
    int parity = next % 2;
    String str = provide();
    int current = bitState;
    int shared = current & 0x2f;
    int merged = current | 0x2f;
    int after = (shared & merged) + (merged | shared);
    parityState = after % 128;
    int afterParity = after % 2;
    return str;
  }

  public static String provide() {
    int zero = 2 % 2;
    int state = bitState;
    int next = (state & ~0x53 | ~state & 0x53) + ((state & 0x53) << 1);
    parityState = next % 128;
    int parity = next % 2;
    String key = Preconditions.checkNotNullFromProvides(AddressConfirmationViewModel_HiltModules.KeyModule.provide());
    int current = parityState;
    int shared = current & 0x43;
    int merged = current ^ 0x43 | shared;
    // shared plus merged equals parityState + 67. For example, 81 + 67 = 148 is stored as 20,
    // which is even.
    int after = (shared ^ merged) + ((merged & shared) << 1);
    bitState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return key;
  }
}
