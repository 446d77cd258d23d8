/*
 * Dagger factory for the credit-card view model key. get() calls getKey(), which calls the static
 * provide(), which fetches KeyModule.provide() through checkNotNullFromProvides. Each step
 * rewrites this class's own counters and checks their parity, throwing on some values.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters updated around each call; their parity decides some paths below.
  private static int sequenceCounter = 1;
  private static int checksumState;

  @Override
  public Object get() {
    sequenceCounter = (checksumState + 113) % 128;
    if (sequenceCounter % 2 == 0) {
      getKey();
      throw null;
    }
    String key = getKey();
    checksumState = (sequenceCounter + 53) % 128;
    return key;
  }

  public String getKey() {
    // First call: sequenceCounter 113 makes this 218 % 128 = 90. provide() then sets
    // sequenceCounter to 77 (odd), and the check below computes 11, also odd, so the key comes
    // back and get() leaves checksumState at 64.
    checksumState = (sequenceCounter + 105) % 128;
    String key = provide();
    sequenceCounter = (checksumState + 49) % 128;
    if (sequenceCounter % 2 == 0) {
      throw null;
    }
    return key;
  }

  public static String provide() {
    sequenceCounter = (checksumState + 115) % 128;
    final int parity = sequenceCounter % 2;
    String key = Preconditions.checkNotNullFromProvides(CreditCardViewModel_HiltModules.KeyModule.provide());
    if (parity == 0) {
      int i2 = 93 / 0;
    }
    return key;
  }
}
