/*
 * Dagger factory that supplies the SelectAddressViewModel key string. get calls resolveKey, which
 * calls the static provide, which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides. All three methods read and write this class's own
 * flowIndex and flowCounter, which are separate from KeyModule's fields of the same names.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters whose parity selects the branches below.
  private static int flowIndex;
  private static int flowCounter = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int counter = flowCounter;
    // The inner expression is counter + 0x1c, and -2 - ~y subtracts one, so next is counter + 27;
    // with the initial counter 1, next is 28.
    int next = -2 - ~(((counter | 0x1c) << 1) - (counter ^ 0x1c));
    flowIndex = next % 128;
    String result;
    if (next % 2 != 0) {
      result = resolveKey();
      int crash = 18 / 0;
    } else {
      result = resolveKey();
    }
    return result;
  }

  public String resolveKey() {
    int i = 2 % 2;
    int counter = flowCounter;
    // Adding the and to the or equals counter + 0x3c, so next is counter + 59.
    int next = (counter & 0x3c) + (counter | 0x3c) - 1;
    flowIndex = next % 128;
    int parity = next % 2;
    String string = provide();
    int after = flowCounter;
    int step = ((after ^ 0x59 | after & 0x59) << 1) - ~-(~after & 0x59 | after & ~0x59) - 1;
    flowIndex = step % 128;
    if (step % 2 != 0) {
      int crash = 33 / 0;
    }
    return string;
  }

  public static String provide() {
    int i = 2 % 2;
    int next = flowIndex + 95;
    flowCounter = next % 128;
    if (next % 2 == 0) {
      String key = Preconditions.checkNotNullFromProvides(SelectAddressViewModel_HiltModules.KeyModule.provide());
      throw null;
    }
    // checkNotNullFromProvides throws if the module returns null and otherwise returns the value
    // unchanged.
    String key = Preconditions.checkNotNullFromProvides(SelectAddressViewModel_HiltModules.KeyModule.provide());
    int counter = flowCounter;
    int and = counter & 0x31;
    int or = -(-(counter ^ 0x31 | and));
    int step = (and & or) + (or | and);
    flowIndex = step % 128;
    int parity = step % 2;
    return key;
  }
}
