/*
 * Supplies the ContractedViewModel key string through Dagger's Factory interface. get() calls
 * getInstance(), which calls the static provide(), which delegates to the module's provide() and
 * rejects a null result. Each step reads and rewrites the two static counters, which are shared by
 * every caller of this class, so each step sees what the previous one stored.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters driving the scrambled parity checks below.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    int flipped = current & ~0x5b | ~current & 0x5b;
    int carry = (current & 0x5b) << 1;
    // (flipped & carry) + (carry | flipped) equals flipped + carry, which is secondaryCounter +
    // 0x5b. From the initial 0 this stores 91 in primaryCounter.
    int next = (flipped & carry) + (carry | flipped);
    primaryCounter = next % 128;
    int parity = next % 2;
    String key = getInstance();
    int after = secondaryCounter;
    int afterNext = (after & 0xb) + (after | 0xb);
    primaryCounter = afterNext % 128;
    // From the initial counters, getInstance() stores 73 in primaryCounter and leaves
    // secondaryCounter at 16 when it returns. afterNext here is therefore 16 + 11 = 27, which is
    // odd.
    if (afterNext % 2 == 0) {
      int crash = 44 / 0;
    }

    return key;
  }

  public String getInstance() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    int common = current & 0x49;
    int flipped = (current | 0x49) & ~common;
    int carry = -(-(common << 1));
    // Adding the XOR part and the doubled common bits rebuilds current + 0x49. With
    // secondaryCounter at 0 this stores 73.
    int next = (flipped & carry) + (flipped | carry);
    primaryCounter = next % 128;
    int parity = next % 2;
    String key = provide();
    int after = primaryCounter;
    int afterNext = ((after | 0x47) << 1) - (after ^ 0x47);
    secondaryCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    return key;
  }

  public static String provide() {
    int zero = 2 % 2;
    int current = primaryCounter;
    // Twice (current | 0x7d) minus the XOR is current + 125. Starting from 73 this gives 198,
    // which is stored as 70.
    int next = ((current | 0x7d) << 1) - (~current & 0x7d | current & ~0x7d);
    secondaryCounter = next % 128;
    int parity = next % 2;
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module method returns
    // null, so a null key is never returned from here.
    String key = Preconditions.checkNotNullFromProvides(ContractedViewModel_HiltModules.KeyModule.provide());
    int after = primaryCounter;
    int afterNext = ((after | 0x1d) << 1) - (after ^ 0x1d);
    secondaryCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    return key;
  }
}
