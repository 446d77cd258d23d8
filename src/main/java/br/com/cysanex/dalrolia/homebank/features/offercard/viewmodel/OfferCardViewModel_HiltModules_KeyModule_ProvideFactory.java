/*
 * Dagger factory for the OfferCard key string. get calls getKey, which calls the static provide,
 * which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null result throws there. Each step updates the two
 * static counters, and their parity is checked after the key is obtained.
 */
package br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Obfuscation counters: updated on every call, their parity selects branches that divide by zero.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = secondaryCounter;
    int i2 = (i1 ^ 5 | i1 & 5) << 1;
    int i3 = -(~i1 & 5 | i1 & ~5);
    // Equals secondaryCounter + 5, so from 0 primaryCounter becomes 5.
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    primaryCounter = i4 % 128;
    int i5 = i4 % 2;
    String key = getKey();
    int i6 = secondaryCounter;
    // Equals secondaryCounter + 45 (0x2d). getKey leaves secondaryCounter at 14, so the result 59
    // is odd and the key is returned.
    int i7 = ((i6 ^ 0x2d | i6 & 0x2d) << 1) - ~-(~i6 & 0x2d | i6 & ~0x2d) - 1;
    primaryCounter = i7 % 128;
    if (i7 % 2 == 0) {
      int i8 = 55 / 0;
    }
    return key;
  }

  public String getKey() {
    int i = 2 % 2;
    int i1 = primaryCounter;
    int i2 = i1 & ~9 | ~i1 & 9;
    int i3 = -(-((i1 & 9) << 1));
    // Equals primaryCounter + 9. Here 5 + 9 = 14, which is even, so i5 is 0 and the check after
    // provide does not fire.
    int i4 = (i2 & i3) + (i3 | i2);
    secondaryCounter = i4 % 128;
    int i5 = i4 % 2;
    String key = provide();
    if (i5 != 0) {
      int i6 = 24 / 0;
    }
    return key;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = secondaryCounter;
    // Equals secondaryCounter + 11. Here 14 + 11 = 25.
    int i2 = (i1 ^ 0xc) + ((i1 & 0xc) << 1) - 1;
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    String key = Preconditions.checkNotNullFromProvides(OfferCardViewModel_HiltModules.KeyModule.provide());
    int i4 = secondaryCounter;
    int i5 = i4 & 0x2d;
    // Equals secondaryCounter + 45. Here 14 + 45 = 59, which is odd, so the key is returned.
    int i6 = ((i4 | 0x2d) & ~i5) + (i5 << 1);
    primaryCounter = i6 % 128;
    if (i6 % 2 == 0) {
      int i7 = 7 / 0;
    }
    return key;
  }
}
