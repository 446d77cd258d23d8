/*
 * Dagger factory for KeyModule's key string. get() passes through getKeyValue(), and both end in
 * the static provide(). provide() sends KeyModule.provide() through
 * Preconditions.checkNotNullFromProvides, so a null key fails at once instead of entering the key
 * set. Two static counters are shared by all three methods, and `% 128` keeps each between 0 and
 * 127.
 */
package br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private static int stateIndex = 1;
  private static int stateValue;

  @Override
  public Object get() {
    int localStateValue = stateValue;
    int i = localStateValue + 0x71;
    stateIndex = i % 128;
    if (i % 2 == 0) {
      getKeyValue();
      throw null;
    }
    return getKeyValue();
  }

  // Typed form of get(): it returns the key as a String rather than an Object, by calling
  // provide().
  public String getKeyValue() {
    int localStateValue = stateValue;
    int i = localStateValue + 0x73;
    stateIndex = i % 128;
    String provide = provide();
    int localStateValue2 = stateValue;
    int i2 = (localStateValue2 + 0x6c) - 1;
    stateIndex = i2 % 128;
    return provide;
  }

  // Static, so the key can be obtained without a factory instance; this is the only place the
  // KeyModule method is called.
  public static String provide() {
    int localStateIndex = stateIndex;
    int i = localStateIndex + 0x27;
    stateValue = i % 128;
    boolean z = i % 2 != 0;
    String preconditionCheckNotNullFromProvides = Preconditions.checkNotNullFromProvides(UpdateAddressViewModel_HiltModules.KeyModule.provide());
    if (z) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return preconditionCheckNotNullFromProvides;
  }
}
