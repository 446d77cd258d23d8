/*
 * Wraps KeyModule.provide() as a Dagger factory: get() calls getInstance(), which calls the static
 * provide(), which passes the key string through Preconditions.checkNotNullFromProvides before
 * returning it.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastEntriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters; some of their parities deliberately abort the call.
  private static int flowKey;
  private static int flowIndex = 1;

  @Override
  public Object get() {
    // These counters are separate from KeyModule's. On the first call next is 46, getInstance()
    // sets flowKey to 56, provide() sees 125 and 63, getInstance() then gets 132, and flowIndex
    // ends at (4 + 55) % 128 = 59.
    int next = flowIndex + 45;
    flowKey = next % 128;
    if (next % 2 != 0) {
      getInstance();
      throw new NullPointerException();
    }
    String key = getInstance();
    flowIndex = (flowKey + 55) % 128;
    return key;
  }

  public String getInstance() {
    flowKey = (flowIndex + 55) % 128;
    String key = provide();
    int next = flowIndex + 69;
    flowKey = next % 128;
    if (next % 2 != 0) {
      throw new NullPointerException();
    }
    return key;
  }

  public static String provide() {
    int before = flowKey + 69;
    flowIndex = before % 128;
    if (before % 2 == 0) {
      Preconditions.checkNotNullFromProvides(LastEntriesViewModel_HiltModules.KeyModule.provide());
      throw new NullPointerException();
    }
    String key = Preconditions.checkNotNullFromProvides(LastEntriesViewModel_HiltModules.KeyModule.provide());
    int after = flowKey + 7;
    flowIndex = after % 128;
    if (after % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    return key;
  }
}
