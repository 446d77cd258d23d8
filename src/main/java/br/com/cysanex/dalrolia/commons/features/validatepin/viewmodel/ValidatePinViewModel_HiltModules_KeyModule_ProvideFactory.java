/*
 * Dagger factory for the view-model key string: get() delegates to the static provide(), which
 * takes the literal from KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides. Both methods step the shared static counters around that
 * call, and the returned string is the same whatever their values.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatePinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Static counters stepped on each call; some parity branches throw.
  private static int sequenceCounter = 1;
  private static int lastSequence;

  @Override
  public String get() {
    int unused = 2 % 2;
    int current = sequenceCounter;
    // On the first call, 1 + 0x53 gives 84; the next block adds 0x23 for 119 in sequenceCounter,
    // so totalParity is 1.
    int sum = (current & 0x53) + (current | 0x53);
    lastSequence = sum % 128;
    int parity = sum % 2;
    int ignored = 2 % 2;
    int previous = lastSequence;
    int flipped = previous ^ 0x23;
    int carry = (previous & 0x23) << 1;
    int total = ((flipped | carry) << 1) - (carry ^ flipped);
    sequenceCounter = total % 128;
    int totalParity = total % 2;
    String a = provide();
    if (totalParity == 0) {
      int failure = 40 / 0;
    }
    int counter = sequenceCounter;
    int next = (counter ^ 0x6b) + ((counter & 0x6b) << 1);
    lastSequence = next % 128;
    if (next % 2 != 0) {
      int failure = 0 / 0;
    }
    if (parity != 0) {
      int failure = 66 / 0;
    }
    int latest = sequenceCounter;
    int last = (latest & 0x3b) + (latest | 0x3b);
    lastSequence = last % 128;
    int lastParity = last % 2;
    return a;
  }

  public static String provide() {
    int unused = 2 % 2;
    // With sequenceCounter at 119, next is 214, even, so the key comes from the plain branch.
    int next = sequenceCounter + 95;
    lastSequence = next % 128;
    String key;
    if (next % 2 != 0) {
      key = Preconditions.checkNotNullFromProvides(ValidatePinViewModel_HiltModules.KeyModule.provide());
      int failure = 47 / 0;
    } else {
      key = Preconditions.checkNotNullFromProvides(ValidatePinViewModel_HiltModules.KeyModule.provide());
    }
    return key;
  }
}
