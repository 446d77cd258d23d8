/*
 * Dagger factory for the KeyModule key string. get calls getKey, which calls the static provide,
 * which calls KeyModule.provide. provide wraps the result with
 * Preconditions.checkNotNullFromProvides, so a null result throws at that point instead of
 * entering the key set. Each of these steps also updates this class's two static counters.
 */
package br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferApagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Obfuscation counters: updated on every call, their parity selects branches that throw.
  private static int secondaryCounter;

  private static int primaryCounter = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = secondaryCounter;
    int i2 = i1 & 0x6d;
    int i3 = (i1 | 0x6d) & ~i2;
    int i4 = i2 << 1;
    // Equals secondaryCounter + 109 (0x6d). From 0 this gives 109, which is odd, so the call to
    // getKey below is the one reached.
    int i5 = (i3 & i4) + (i3 | i4);
    primaryCounter = i5 % 128;
    if (i5 % 2 == 0) {
      getKey();
      throw null;
    }
    String key = getKey();
    int i6 = secondaryCounter;
    // Equals secondaryCounter + 31. On the first call getKey has just left it at 36, and 36 + 31 =
    // 67 is odd, so the key is returned.
    int i7 = (i6 & 0x1f) + (i6 | 0x1f);
    primaryCounter = i7 % 128;
    if (i7 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }

  public String getKey() {
    int i = 2 % 2;
    int i1 = primaryCounter;
    int i2 = (i1 | 0x5b) << 1;
    int i3 = -(~i1 & 0x5b | i1 & ~0x5b);
    // Equals primaryCounter + 91 (0x5b). After get's 109, this stores 200 mod 128, which is 72.
    int i4 = (i2 & i3) + (i3 | i2);
    secondaryCounter = i4 % 128;
    int i5 = i4 % 2;
    String key = provide();
    int i6 = primaryCounter;
    int i7 = (i6 ^ 0x1f | i6 & 0x1f) << 1;
    int i8 = -(~i6 & 0x1f | i6 & ~0x1f);
    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
    secondaryCounter = i9 % 128;
    int i10 = i9 % 2;
    return key;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = secondaryCounter;
    // Equals secondaryCounter + 101, so 72 + 101 = 173, which is kept as 45 after the mod 128.
    int i2 = -2 - ~((i1 & 0x66) + (i1 | 0x66));
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    String key = Preconditions.checkNotNullFromProvides(OfferApagViewModel_HiltModules.KeyModule.provide());
    int i4 = secondaryCounter + 61;
    primaryCounter = i4 % 128;
    int i5 = i4 % 2;
    return key;
  }
}
