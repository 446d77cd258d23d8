/*
 * Supplies the Hilt key-set string for the payment method view model. get() calls
 * getFromProvide(), which calls the static provide(), which takes the name from
 * KeyModule.provide() and checks it is non-null. Each step updates two static counters modulo 128
 * and can throw on a sum of the wrong parity.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepayInstallmentPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private static int toggleState;

  private static int toggleFlag = 1;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int current = toggleState;
    // doubled is 2 * (x | 97) and negated is -(x ^ 97), and their sum gives next = toggleState +
    // 97. Later, added is toggleFlag + 32 and result is added - 1, so an odd toggleFlag + 31
    // divides by zero.
    int doubled = (current ^ 0x61 | current & 0x61) << 1;
    int negated = -(~current & 0x61 | current & ~0x61);
    int next = ((doubled | negated) << 1) - (negated ^ doubled);
    toggleFlag = next % 128;
    int parity = next % 2;
    String key = getFromProvide();
    int after = toggleFlag;
    int added = ((after | 0x20) << 1) - (after ^ 0x20);
    int result = ~added + (added << 1);
    toggleState = result % 128;
    if (result % 2 != 0) {
      int crash = 99 / 0;
    }
    return key;
  }

  public String getFromProvide() {
    int unused = 2 % 2;
    int current = toggleState;
    int common = current & 0x77;
    int combined = -(-(current ^ 0x77 | common));
    // next is toggleState + 119, and an even value throws after calling provide(), so the key
    // comes back only when toggleState is even; from state 0 the value is 119.
    int next = (common & combined) + (combined | common);
    toggleFlag = next % 128;
    if (next % 2 == 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    return provide();
  }

  public static String provide() {
    int unused = 2 % 2;
    int current = toggleState;
    int common = current & 0x73;
    int combined = -(-(current ^ 0x73 | common));
    // The same sum gives toggleState + 115, and afterwards toggleState becomes toggleFlag + 15;
    // from state 0 these are 115 and 130 % 128 = 2.
    int next = (common & combined) + (combined | common);
    toggleFlag = next % 128;
    int parity = next % 2;
    String key = Preconditions.checkNotNullFromProvides(PrepayInstallmentPaymentMethodViewModel_HiltModules.KeyModule.provide());
    int after = toggleFlag + 15;
    toggleState = after % 128;
    int afterParity = after % 2;
    return key;
  }
}
