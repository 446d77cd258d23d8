/*
 * Supplies the Hilt key-set string for the quantity view model. get() calls getFromProvide(),
 * which calls the static provide(), which takes the name from KeyModule.provide() and checks it is
 * non-null. Each hop adds a fixed amount to one of two shared static counters modulo 128, and some
 * hops throw on the parity of the sum.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepayInstallmentQuantityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private static int toggleState;

  private static int toggleFlag = 1;

  @Override
  public Object get() {
    int unused = 2 % 2;
    // -2 - ~y equals y - 1, so next = toggleState + 11, and an even value throws after a discarded
    // getFromProvide() call; on a first call it is 11.
    int next = -2 - ~(toggleState + 12);
    toggleFlag = next % 128;
    if (next % 2 == 0) {
      getFromProvide();
      ((Object) null).hashCode();
      throw null;
    }
    return getFromProvide();
  }

  public String getFromProvide() {
    int unused = 2 % 2;
    int current = toggleFlag;
    int common = current & 0x51;
    int combined = -(-(current ^ 0x51 | common));
    // This is common + combined, so toggleState = toggleFlag + 81; later exclusive plus carry
    // rebuilds after + 67 for toggleFlag.
    int next = ((common | combined) << 1) - (combined ^ common);
    toggleState = next % 128;
    int parity = next % 2;
    String key = provide();
    int after = toggleState;
    int exclusive = after & ~0x43 | ~after & 0x43;
    int carry = (after & 0x43) << 1;
    int result = (exclusive & carry) + (carry | exclusive);
    toggleFlag = result % 128;
    int resultParity = result % 2;
    return key;
  }

  public static String provide() {
    int unused = 2 % 2;
    int current = toggleState;
    int common = current & 0x77;
    int exclusive = (current | 0x77) & ~common;
    int doubled = -(-(common << 1));
    // exclusive plus doubled is toggleState + 119; after the fetch, toggleFlag + 39 goes to
    // toggleState and an odd value throws. On a first call, state 92 gives flag 83, then state
    // 122.
    int next = ((exclusive | doubled) << 1) - (exclusive ^ doubled);
    toggleFlag = next % 128;
    int parity = next % 2;
    String key = Preconditions.checkNotNullFromProvides(PrepayInstallmentQuantityViewModel_HiltModules.KeyModule.provide());
    int after = toggleFlag;
    int result = ((after | 0x27) << 1) - (~after & 0x27 | after & ~0x27);
    toggleState = result % 128;
    if (result % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }

}
