/*
 * Dagger factory that hands out the view-model key from KeyModule: get calls getKey, which calls
 * provide. provide fetches the string and passes it through
 * Preconditions.checkNotNullFromProvides. Both static fields are shared by all instances, and
 * stateCounter is only read here, so every call sees its starting value of 1.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VirtualCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Flow-guard state, updated on every call; its parity selects the throwing branches.
  private static int providerState;

  private static int stateCounter = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateCounter;
    int i2 = i1 & 117;
    int i3 = -(-(i1 | 117));
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    providerState = i4 % 128;
    int i5 = i4 % 2;
    String key = getKey();
    int i6 = stateCounter;
    int i7 = (i6 ^ 114) + ((i6 & 114) << 1) - 1;
    providerState = i7 % 128;
    int i8 = i7 % 2;
    return key;
  }

  public String getKey() {
    int i = 2 % 2;
    int i1 = stateCounter;
    int i2 = i1 ^ 115;
    int i3 = ((i1 & 115 | i2) << 1) - i2;
    providerState = i3 % 128;
    int i4 = i3 % 2;
    String key = provide();
    // i3 reduces to stateCounter + 115, which is 116 while stateCounter stays 1; 116 is even, so
    // the division that would raise an ArithmeticException is not reached.
    if (i4 != 0) {
      int i5 = 6 / 0;
    }
    return key;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = stateCounter;
    int i2 = i1 & 31;
    int i3 = i2 - ~-(-(i1 ^ 31 | i2)) - 1;
    providerState = i3 % 128;
    int i4 = i3 % 2;
    // checkNotNullFromProvides throws if KeyModule.provide returns null and otherwise returns the
    // same string.
    String str = Preconditions.checkNotNullFromProvides(VirtualCardViewModel_HiltModules.KeyModule.provide());
    int i5 = stateCounter;
    int i6 = (i5 ^ 79) + ((i5 & 79) << 1);
    providerState = i6 % 128;
    int i7 = i6 % 2;
    return str;
  }
}
