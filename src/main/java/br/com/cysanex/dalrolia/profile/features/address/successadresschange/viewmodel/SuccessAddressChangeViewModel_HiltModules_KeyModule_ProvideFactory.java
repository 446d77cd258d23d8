/*
 * Gives Dagger the view-model key from KeyModule. get calls getValue, which calls the static
 * provide. provide takes the name from SuccessAddressChangeViewModel_HiltModules.KeyModule.provide
 * and passes it through Preconditions.checkNotNullFromProvides, so a null key raises an exception
 * instead of being returned. Static counters are rewritten around each call.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessAddressChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters driving the opaque arithmetic below.
  private static int stateCounter;

  private static int stateValue = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateCounter;
    // i2 is i1 ^ 0x2f and i3 is twice i1 & 0x2f, so i4 sums them to i1 + 0x2f; from 0 the result
    // is 47.
    int i2 = i1 & ~0x2f | ~i1 & 0x2f;
    int i3 = -(-((i1 & 0x2f) << 1));
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    stateValue = i4 % 128;
    String value;
    if (i4 % 2 == 0) {
      value = getValue();
      int i5 = 11 / 0;
    } else {
      value = getValue();
    }
    int i5 = stateValue;
    int i6 = i5 ^ 0x55;
    int i7 = (i5 & 0x55) << 1;
    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
    stateCounter = i8 % 128;
    if (i8 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  public String getValue() {
    int i = 2 % 2;
    int i1 = stateValue;
    // Equals i1 + 0x19.
    int i2 = (i1 ^ 0x19) + ((i1 & 0x19) << 1);
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    String provide = provide();
    int i3 = stateValue;
    int i4 = i3 & 0x3b;
    int i5 = i4 + (i3 ^ 0x3b | i4);
    stateCounter = i5 % 128;
    int i6 = i5 % 2;
    return provide;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = stateCounter;
    int i2 = i1 ^ 0x6d;
    int i3 = ((i1 & 0x6d | i2) << 1) - i2;
    stateValue = i3 % 128;
    int i4 = i3 % 2;
    // Delegating to KeyModule keeps this key the same literal that the map binding uses.
    String str = Preconditions.checkNotNullFromProvides(SuccessAddressChangeViewModel_HiltModules.KeyModule.provide());
    int i5 = stateValue;
    int i6 = (i5 & 0x78) + (i5 | 0x78) - 1;
    stateCounter = i6 % 128;
    if (i6 % 2 != 0) {
      int i7 = 32 / 0;
    }
    return str;
  }
}
