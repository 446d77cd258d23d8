/*
 * Exposes KeyModule's key string as a Dagger factory. get() returns getKey(), getKey() returns the
 * static provide(), and provide() calls KeyModule.provide(). It passes the result through
 * Preconditions.checkNotNullFromProvides, so a null key would fail here instead of entering the
 * set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Opaque counters; they are updated but never change a result.
  private static int opaqueSeed = 1;

  private static int opaqueState;

  @Override
  public Object get() {
    final int i = 2 % 2;
    int i1 = opaqueState;
    int i2 = ((i1 | 0x22) << 1) - (i1 ^ 0x22);
    int i3 = ~i2 + (i2 << 1);
    opaqueSeed = i3 % 128;
    int i4 = i3 % 2;
    final String s = getKey();
    int i5 = opaqueSeed + 23;
    opaqueState = i5 % 128;
    int i6 = i5 % 2;
    return s;
  }

  /**
   * Instance wrapper over the static provide(), so get() and direct callers reach the same string.
   */
  public String getKey() {
    int i = 2 % 2;
    int i1 = opaqueState;
    int i2 = i1 & 0x63;
    int i3 = i2 - ~-(-(i1 ^ 0x63 | i2)) - 1;
    opaqueSeed = i3 % 128;
    if (i3 % 2 == 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    // The string comes from the static path, which performs the null check.
    String s = provide();
    int i4 = opaqueSeed;
    int i5 = i4 & 0x5b;
    int i6 = i4 ^ 0x5b | i5;
    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
    opaqueState = i7 % 128;
    if (i7 % 2 != 0) {
      throw null;
    }
    return s;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = opaqueSeed;
    int i2 = ((i1 | 0x13) << 1) - (i1 ^ 0x13);
    opaqueState = i2 % 128;
    int i3 = i2 % 2;
    // checkNotNullFromProvides throws a NullPointerException if its argument is null. Otherwise it
    // returns the argument unchanged, so the class-name constant passes through as is.
    String str = Preconditions.checkNotNullFromProvides(AccountDataViewModel_HiltModules.KeyModule.provide());
    int i4 = opaqueState;
    int i5 = (i4 | 0x6f) << 1;
    int i6 = -(~i4 & 0x6f | i4 & ~0x6f);
    int i7 = (i5 & i6) + (i6 | i5);
    opaqueSeed = i7 % 128;
    if (i7 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return str;
  }
}
