/*
 * Dagger factory for the KeyModule key string. get returns getKey, getKey returns the static
 * provide, and provide passes KeyModule.provide through Preconditions.checkNotNullFromProvides.
 * That call throws if the provided value is null, and otherwise the view model class name is
 * returned. Each step also rewrites the static counters.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @java.lang.Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sequenceValue;
    int i2 = ((i1 | 21) << 1) - (i1 ^ 21);
    stateValue = i2 % 128;
    String key;
    if (i2 % 2 != 0) {
      key = getKey();
      int i3 = 68 / 0;
    } else {
      key = getKey();
    }
    return key;
  }

  public String getKey() {
    int i = 2 % 2;
    int i1 = sequenceValue;
    // (109 ^ a) + ((a & 109) << 1) is a + 109; from the initial 1, stateValue becomes 110.
    int i2 = (109 ^ i1) + ((i1 & 109) << 1);
    stateValue = i2 % 128;
    int i3 = i2 % 2;
    String provide = provide();
    int i4 = stateValue;
    int i5 = ((i4 & 125) + (i4 | 125));
    sequenceValue = i5 % 128;
    int i6 = i5 % 2;
    return provide;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = sequenceValue;
    // Adds 11 to sequenceValue; starting from 1 this gives 12, whose parity decides the check
    // after the lookup.
    int i2 = (i1 ^ 11) + ((i1 & 11) << 1);
    stateValue = i2 % 128;
    int i3 = i2 % 2;
    String checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(NetworkErrorViewModel_HiltModules.KeyModule.provide());
    if (i3 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return checkNotNullFromProvides;
  }

  private static int stateValue;

  private static int sequenceValue = 1;
}
