/*
 * Supplies the ApagBlockedNotificationViewModel key string for Dagger. get calls getKey, which
 * calls the static provide. provide takes the name from
 * ApagBlockedNotificationViewModel_HiltModules.KeyModule.provide, passes it through
 * Preconditions.checkNotNullFromProvides, and hands it back up. All three methods also update the
 * shared static counters stateOne and stateTwo, and their parities decide whether a call returns
 * or throws.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApagBlockedNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters advanced by the arithmetic in every method.
  private static int stateOne = 1;
  private static int stateTwo;
@Override
  public Object get() {
    int zero = 2 % 2;
    // From the initial stateTwo of 0, step is 21, which is odd, so the second getKey call supplies
    // the key.
    int step = stateTwo + 21;
    stateOne = step % 128;
    if (step % 2 == 0) {
      getKey();
      ((Object) null).hashCode();
      throw null;
    }
    return getKey();
  }

  public String getKey() {
    int zero = 2 % 2;
    int step1 = stateTwo + 55;
    stateOne = step1 % 128;
    int parity1 = step1 % 2;
    String back = provide();
    int counter = stateTwo;
    int xored = counter ^ 0x1b;
    int carry = (counter & 0x1b) << 1;
    // With the xor and the doubled and-part, twice their or minus their xor is their sum, so step2
    // is stateTwo + 27. In the fresh trace stateTwo is 50 here, giving 77, which is odd, so the
    // key is returned.
    int step2 = ((xored | carry) << 1) - (carry ^ xored);
    stateOne = step2 % 128;
    if (step2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return back;
  }

  public static String provide() {
    int zero = 2 % 2;
    int counter1 = stateOne;
    int masked = counter1 & 5;
    int doubled = (counter1 ^ 5 | masked) << 1;
    int negated = -((counter1 | 5) & ~masked);
    // doubled is 2·(c | 5) and negated is -(c ^ 5), so step1 is stateOne + 5. With stateOne 55,
    // set by getKey, this is 60, which is even, so the throwing branch is skipped and stateTwo
    // becomes 60.
    int step1 = ((doubled | negated) << 1) - (negated ^ doubled);
    stateTwo = step1 % 128;
    if (step1 % 2 != 0) {
      String key = Preconditions.checkNotNullFromProvides(ApagBlockedNotificationViewModel_HiltModules.KeyModule.provide());
      throw null;
    }
    String key = Preconditions.checkNotNullFromProvides(ApagBlockedNotificationViewModel_HiltModules.KeyModule.provide());
    int counter2 = stateOne;
    // This is stateOne + 123. With 55 it gives 178, and stateTwo is 50 when control returns to
    // getKey.
    int step2 = ((counter2 ^ 0x7b | counter2 & 0x7b) << 1) - (~counter2 & 0x7b | counter2 & ~0x7b);
    stateTwo = step2 % 128;
    int parity2 = step2 % 2;
    return key;
  }
}
