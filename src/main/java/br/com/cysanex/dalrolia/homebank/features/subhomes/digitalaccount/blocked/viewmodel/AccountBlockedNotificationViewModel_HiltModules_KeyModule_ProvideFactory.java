/*
 * Exposes KeyModule's key string as a Dagger factory. get() returns getKey(), getKey() returns the
 * static provide(), and provide() calls KeyModule.provide(). It then passes the result through
 * Preconditions.checkNotNullFromProvides. A null from the module would therefore raise a
 * NullPointerException here instead of reaching the key set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBlockedNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Opaque counters; they are updated but never change a result.
  private static int opaqueSeed = 1;

  private static int opaqueState;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = opaqueSeed;
    int i2 = i1 & 9;
    int i3 = (i1 | 9) & ~i2;
    int i4 = -(-(i2 << 1));
    int i5 = (i3 & i4) + (i3 | i4);
    opaqueState = i5 % 128;
    String s;
    if (i5 % 2 != 0) {
      s = getKey();
      int i6 = 28 / 0;
    } else {
      s = getKey();
    }
    int i6 = opaqueState;
    int i7 = i6 ^ 0x6b;
    int i8 = -(-((i6 & 0x6b) << 1));
    int i9 = (i7 & i8) + (i8 | i7);
    opaqueSeed = i9 % 128;
    if (i9 % 2 == 0) {
      int i10 = 98 / 0;
    }
    return s;
  }

  /**
   * Instance access to the static provide(), so callers holding a factory and static callers
   * receive the same string.
   */
  public String getKey() {
    int i = 2 % 2;
    int i1 = opaqueSeed;
    int i2 = (i1 & ~0xd | ~i1 & 0xd) - ~-(-((i1 & 0xd) << 1)) - 1;
    opaqueState = i2 % 128;
    int i3 = i2 % 2;
    String s = provide();
    int i4 = opaqueState;
    int i5 = i4 & 0x33;
    int i6 = ((i4 ^ 0x33 | i5) << 1) - ((i4 | 0x33) & ~i5);
    opaqueSeed = i6 % 128;
    int i7 = i6 % 2;
    return s;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = opaqueSeed;
    int i2 = i1 ^ 0x1d;
    int i3 = -(-((i1 & 0x1d) << 1));
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    opaqueState = i4 % 128;
    int i5 = i4 % 2;
    // checkNotNullFromProvides throws a NullPointerException on null and otherwise returns its
    // argument. The constant class name is therefore returned unchanged.
    String s = Preconditions.checkNotNullFromProvides(AccountBlockedNotificationViewModel_HiltModules.KeyModule.provide());
    int i6 = opaqueState + 11;
    opaqueSeed = i6 % 128;
    int i7 = i6 % 2;
    return s;
  }
}
