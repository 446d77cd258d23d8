/*
 * Supplies the fully qualified class name that KeyModule.provide() returns as the invoice view
 * model's key, passed through Dagger's checkNotNullFromProvides. get() calls provideKey(), which
 * calls the static provide(). Each step stores a value derived from one of two static counters
 * into the other, and some parities throw ArithmeticException.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters mixed on each call; their parity guards the trap branches below.
  private static int invoiceViewModel_HiltModules_KeyModule_ProvideFactoryFlowCount = 1;

  private static int invoiceViewModel_HiltModules_KeyModule_ProvideFactoryOnPause;

  @Override
  public Object get() {
    int i = 2 % 2;
    int current = invoiceViewModel_HiltModules_KeyModule_ProvideFactoryFlowCount;
    // Twice the OR minus the XOR, less one, is current + 0x60 - 1: the initial count of 1 gives
    // 96, which is even, so the key is returned.
    int next = ((current | 0x60) << 1) - (current ^ 0x60) - 1;
    invoiceViewModel_HiltModules_KeyModule_ProvideFactoryOnPause = next % 128;
    int parity = next % 2;
    String key = provideKey();
    if (parity != 0) {
      int trap = 7 / 0;
    }
    int after = invoiceViewModel_HiltModules_KeyModule_ProvideFactoryOnPause;
    int sum = (after ^ 0x55) + ((after & 0x55) << 1);
    invoiceViewModel_HiltModules_KeyModule_ProvideFactoryFlowCount = sum % 128;
    int sumParity = sum % 2;
    return key;
  }

  public String provideKey() {
    int i = 2 % 2;
    int step = invoiceViewModel_HiltModules_KeyModule_ProvideFactoryFlowCount + 87;
    invoiceViewModel_HiltModules_KeyModule_ProvideFactoryOnPause = step % 128;
    int parity = step % 2;
    String key = provide();
    int current = invoiceViewModel_HiltModules_KeyModule_ProvideFactoryFlowCount;
    int xored = current ^ 0x65;
    int shifted = (current & 0x65 | xored) << 1;
    int negated = -xored;
    // result is current + 0x65; on the first call provide() has left the count at 105, giving 206,
    // which is even, so no exception is thrown.
    int result = ((shifted | negated) << 1) - (shifted ^ negated);
    invoiceViewModel_HiltModules_KeyModule_ProvideFactoryOnPause = result % 128;
    if (result % 2 != 0) {
      int trap = 99 / 0;
    }
    return key;
  }

  public static String provide() {
    int i = 2 % 2;
    int current = invoiceViewModel_HiltModules_KeyModule_ProvideFactoryFlowCount;
    int next = (current & 0x5a) + (current | 0x5a) - 1;
    invoiceViewModel_HiltModules_KeyModule_ProvideFactoryOnPause = next % 128;
    int parity = next % 2;
    // A null from the module method would throw NullPointerException here instead of reaching
    // callers.
    String key = Preconditions.checkNotNullFromProvides(InvoiceViewModel_HiltModules.KeyModule.provide());
    int after = invoiceViewModel_HiltModules_KeyModule_ProvideFactoryOnPause;
    int shifted = (after ^ 0xf | after & 0xf) << 1;
    int negated = -(~after & 0xf | after & ~0xf);
    // shifted + negated is after + 15: the 90 stored above yields a count of 105.
    int result = (shifted ^ negated) + ((negated & shifted) << 1);
    invoiceViewModel_HiltModules_KeyModule_ProvideFactoryFlowCount = result % 128;
    int resultParity = result % 2;
    return key;
  }
}
