/*
 * Hands the CurrentBalanceViewModel key string to Dagger. get() calls getInstance(), which calls
 * the static provide(), which calls the module's provide() and null-checks the result. The static
 * counters are rewritten along that chain, and each step reads what the step before it stored.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters driving the scrambled parity checks below.
  private static int secondaryCounter;

  private static int primaryCounter = 1;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // From the initial primaryCounter of 1, next is 58, which goes into secondaryCounter.
    int next = primaryCounter + 57;
    secondaryCounter = next % 128;
    int parity = next % 2;
    String key = getInstance();
    int after = primaryCounter;
    // Equals after + 0x65. From 29 this gives 130, which is stored as 2 and is even.
    int afterNext = ((after | 0x65) << 1) - (after ^ 0x65);
    secondaryCounter = afterNext % 128;
    if (afterNext % 2 != 0) {
      throw null;
    }

    return key;
  }

  public String getInstance() {
    int zero = 2 % 2;
    int current = primaryCounter;
    int common = current & 0x43;
    int combined = -(-(current ^ 0x43 | common));
    // The expression reduces to current + 0x43. With primaryCounter at 1 it stores 68 in
    // secondaryCounter, which provide() then reads.
    int next = ((common | combined) << 1) - (combined ^ common);
    secondaryCounter = next % 128;
    int parity = next % 2;
    String key = provide();
    int after = secondaryCounter;
    // Equals after + 0x59. From 68 this gives 157, which is stored as 29 and is odd.
    int afterNext = (after & 0x59) + (after | 0x59);
    primaryCounter = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
    return key;
  }

  public static String provide() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    // (current & 0x3c) + (current | 0x3c) is current + 60, and the - 1 brings it to current + 59.
    // From 68 this gives 127, whose odd parity selects the else branch.
    int next = (current & 0x3c) + (current | 0x3c) - 1;
    primaryCounter = next % 128;
    int parity = next % 2;
    Object provided = Preconditions.checkNotNullFromProvides(CurrentBalanceViewModel_HiltModules.KeyModule.provide());
    String key;
    if (parity == 0) {
      key = (String) provided;
      int crash = 82 / 0;
    } else {
      key = (String) provided;
    }

    return key;
  }
}
