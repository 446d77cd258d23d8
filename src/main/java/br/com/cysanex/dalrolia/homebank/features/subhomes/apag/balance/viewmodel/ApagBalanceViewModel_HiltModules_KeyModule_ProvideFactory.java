/*
 * Supplies the ApagBalanceViewModel key string for Dagger. get calls getKey, which calls the
 * static provide. provide takes the string from ApagBalanceViewModel_HiltModules.KeyModule.provide
 * and passes it through Preconditions.checkNotNullFromProvides before returning it. Each step also
 * advances the static counters stateOne and stateTwo.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApagBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters advanced by the arithmetic in every method.
  private static int stateOne;

  private static int stateTwo = 1;
  @Override
  public Object get() {
    int zero = 2 % 2;
    int step1 = stateTwo + 123;
    stateOne = step1 % 128;
    int parity1 = step1 % 2;
    String key = getKey();
    int counter = stateTwo;
    int step2 = (counter & ~0x17 | ~counter & 0x17) - ~-(-((counter & 0x17) << 1)) - 1;
    stateOne = step2 % 128;
    int parity2 = step2 % 2;
    return key;
  }

  public String getKey() {
    int zero = 2 % 2;
    int counter = stateTwo;
    int masked = counter & 0x59;
    int combined = counter | 0x59;
    // (masked & combined) + (combined | masked) is masked + combined, that is stateTwo + 0x59.
    // From the initial stateTwo of 1 this is 90, which is even, so the second provide call
    // supplies the key.
    int step = (masked & combined) + (combined | masked);
    stateOne = step % 128;
    if (step % 2 != 0) {
      provide();
      throw null;
    }
    return provide();
  }

  public static String provide() {
    int zero = 2 % 2;
    int step1 = stateTwo + 15;
    stateOne = step1 % 128;
    int parity1 = step1 % 2;
    String key = Preconditions.checkNotNullFromProvides(ApagBalanceViewModel_HiltModules.KeyModule.provide());
    int counter = stateTwo;
    int masked = counter & 0x23;
    // The expression collapses to 2·(c | 0x23) - (c ^ 0x23), which is stateTwo + 35. It only
    // updates stateOne and does not affect the key.
    int step2 = ((counter ^ 0x23 | masked) << 1) - ~-((counter | 0x23) & ~masked) - 1;
    stateOne = step2 % 128;
    int parity2 = step2 % 2;
    return key;
  }
}
