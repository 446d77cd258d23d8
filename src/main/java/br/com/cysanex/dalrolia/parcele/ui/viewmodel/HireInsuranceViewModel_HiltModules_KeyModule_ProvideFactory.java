/*
 * Returns the HireInsuranceViewModel key string to Dagger along the chain get(), getInstance(),
 * the static provide(), then the module's provide() with a null check. The counter value stored at
 * each step is read by the next one, so the order of these calls decides every value.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HireInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters driving the scrambled parity checks below.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // From secondaryCounter 0 this stores 69, which is odd, so get() goes on to the call below.
    int next = secondaryCounter + 69;
    primaryCounter = next % 128;
    if (next % 2 == 0) {
      getInstance();
      ((Object) null).hashCode();
      throw null;
    }
    String key = getInstance();
    // Reads secondaryCounter again. 90 + 79 = 169, which leaves primaryCounter at 41.
    int after = secondaryCounter + 79;
    primaryCounter = after % 128;
    int afterParity = after % 2;
    return key;
  }

  public String getInstance() {
    int zero = 2 % 2;
    int current = primaryCounter;
    int common = current & 0x15;
    int doubled = (current ^ 0x15 | common) << 1;
    int negated = -((current | 0x15) & ~common);
    // doubled + negated equals 2*(current | 0x15) - (current ^ 0x15), which is current + 21. From
    // 69 this gives 90.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    secondaryCounter = next % 128;
    if (next % 2 != 0) {
      provide();
      throw null;
    }
    String key = provide();
    int after = secondaryCounter;
    int flipped = after & ~0x19 | ~after & 0x19;
    int carry = -(-((after & 0x19) << 1));
    // Twice the OR minus the XOR gives flipped + carry, that is after + 25. From 90 this gives
    // 115, which is odd.
    int afterNext = ((flipped | carry) << 1) - (carry ^ flipped);
    primaryCounter = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
    return key;
  }

  public static String provide() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    int flipped = current ^ 0x63;
    int doubled = (current & 0x63 | flipped) << 1;
    int negated = -flipped;
    // (doubled & negated) + (doubled | negated) is their sum, current + 99. From 90 this gives
    // 189, stored as 61, with odd parity.
    int next = (doubled & negated) + (doubled | negated);
    primaryCounter = next % 128;
    int parity = next % 2;
    Object provided = Preconditions.checkNotNullFromProvides(HireInsuranceViewModel_HiltModules.KeyModule.provide());
    if (parity == 0) {
      String key = (String) provided;
      ((Object) null).hashCode();
      throw null;
    }

    return (String) provided;
  }
}
