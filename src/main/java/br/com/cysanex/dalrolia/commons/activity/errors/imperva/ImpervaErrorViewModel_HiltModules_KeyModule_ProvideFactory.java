/*
 * Dagger factory for the KeyModule key string. get returns getKey, getKey returns the static
 * provide, and provide calls KeyModule.provide and passes its result through
 * Preconditions.checkNotNullFromProvides, which throws if the @Provides method returned null. The
 * value that comes back is the view model class name, and the static counters are rewritten at
 * each step.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImpervaErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @java.lang.Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sequenceValue;
    // ~(a & b) & (a | b) is a ^ b, so this is ((a | b) << 1) - (a ^ b), which equals a + b; from
    // the initial 1 it gives 56.
    int i2 = ((i1 | 55) << 1) - (~(i1 & 55) & (i1 | 55));
    stateValue = i2 % 128;
    if (i2 % 2 != 0) {
      getKey();
      ((Object) null).hashCode();
      throw null;
    }
    Object key = getKey();
    int i3 = stateValue;
    int i4 = (i3 & 14) + (i3 | 14) - 1;
    sequenceValue = i4 % 128;
    int i5 = i4 % 2;
    return key;
  }

  public String getKey() {
    int i = 2 % 2;
    int i1 = sequenceValue;
    // (a & b) + (a | b) always equals a + b, so this adds 43 to sequenceValue before the modulo.
    int i2 = (i1 & 43) + (i1 | 43);
    stateValue = i2 % 128;
    if (i2 % 2 != 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    String provide = provide();
    int i3 = stateValue;
    int i5 = (i3 & 55) + (i3 | 55);
    sequenceValue = i5 % 128;
    if (i5 % 2 == 0) {
      throw null;
    }
    return provide;
  }

  public static String provide() {
    int i = 2 % 2;
    // If stateValue is still its initial 0, the sum is 93 and sequenceValue becomes 93.
    int i1 = stateValue + 93;
    sequenceValue = i1 % 128;
    String checkNotNullFromProvides;
    if (i1 % 2 == 0) {
      checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(ImpervaErrorViewModel_HiltModules.KeyModule.provide());
      int i2 = 63 / 0;
    } else {
      checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(ImpervaErrorViewModel_HiltModules.KeyModule.provide());
    }
    int i2 = sequenceValue;
    int i3 = i2 ^ 7;
    int i4 = (i2 & 7 | i3) << 1;
    int i5 = -i3;
    int i6 = (i4 & i5) + (i4 | i5);
    stateValue = i6 % 128;
    int i7 = i6 % 2;
    return checkNotNullFromProvides;
  }

  private static int stateValue;

  private static int sequenceValue = 1;
}
