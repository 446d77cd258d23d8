/*
 * Supplies the AccountViewModel key string for Dagger. get() calls getProvidedKey(), which calls
 * the static provide(), which wraps KeyModule.provide() in a Dagger not-null check. The three
 * methods share two static counters that each one advances in turn.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private static int flowSeedA;
  private static int flowSeedB = 1;

  public AccountViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = flowSeedB;
    int i2 = i1 ^ 0x4f;
    int i3 = (i1 & 0x4f) << 1;
    // This works out to flowSeedB + 79. From the initial 1 it gives 80, so i5 is 0 and the key is
    // returned.
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    flowSeedA = i4 % 128;
    int i5 = i4 % 2;
    String str = getProvidedKey();
    if (i5 != 0) {
      int i6 = 15 / 0;
    }
    return str;
  }

  public String getProvidedKey() {
    int i = 2 % 2;
    int i1 = flowSeedA;
    int i2 = i1 & 0x41;
    int i3 = -(-(i1 | 0x41));
    // This equals flowSeedA + 65. For 80 it gives 145, which is odd, so the else branch calls
    // provide().
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    flowSeedB = i4 % 128;
    String str;
    if (i4 % 2 == 0) {
      str = provide();
      int i5 = 14 / 0;
    } else {
      str = provide();
    }
    int i5 = flowSeedA;
    // provide() has already moved flowSeedA to 54, so i6 is 127, which is odd, and the key is
    // returned.
    int i6 = (i5 ^ 0x49) + ((i5 & 0x49) << 1);
    flowSeedB = i6 % 128;
    if (i6 % 2 == 0) {
      int i7 = 43 / 0;
    }
    return str;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = flowSeedB;
    int i2 = i1 & 0x61;
    int i3 = i1 ^ 0x61 | i2;
    int i4 = (i2 & i3) + (i3 | i2);
    flowSeedA = i4 % 128;
    int i5 = i4 % 2;
    // Dagger's Preconditions check throws a NullPointerException if the module returns null.
    String key = Preconditions.checkNotNullFromProvides(AccountViewModel_HiltModules.KeyModule.provide());
    int i6 = flowSeedB + 37;
    flowSeedA = i6 % 128;
    int i7 = i6 % 2;
    return key;
  }
}
