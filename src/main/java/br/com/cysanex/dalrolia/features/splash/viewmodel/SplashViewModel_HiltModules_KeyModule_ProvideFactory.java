/*
 * Supplies the SplashViewModel key string. get calls getKeyValue, which calls the static provide,
 * which takes the value from SplashViewModel_HiltModules.KeyModule.provide and checks it for null.
 * The static counters keep guardState odd and guardSeed even, so both parity tests pick the
 * returning branch.
 */
package br.com.cysanex.dalrolia.features.splash.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Scrambled counters that decide whether the trap branches below throw.
  private static int guardSeed;

  private static int guardState = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    // On the first call this is 1 + 65 = 66. Any odd guardState gives an even sum, so the throwing
    // branch is skipped.
    int i1 = guardState + 65;
    guardSeed = i1 % 128;
    if (i1 % 2 != 0) {
      getKeyValue();
      throw null;
    }
    String string = getKeyValue();
    int i2 = guardState + 15;
    guardSeed = i2 % 128;
    int i3 = i2 % 2;
    return string;
  }

  public String getKeyValue() {
    int i = 2 % 2;
    int i1 = guardState;
    int i2 = i1 & 0x6f;
    int i3 = i2 + (i1 ^ 0x6f | i2);
    guardSeed = i3 % 128;
    if (i3 % 2 != 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    return provide();
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = guardSeed + 35;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null.
    // The key is a constant, so this check passes.
    String string = Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules.KeyModule.provide());
    int i3 = guardSeed;
    int i4 = (i3 ^ 0x32) + ((i3 & 0x32) << 1) - 1;
    guardState = i4 % 128;
    int i5 = i4 % 2;
    return string;
  }
}
