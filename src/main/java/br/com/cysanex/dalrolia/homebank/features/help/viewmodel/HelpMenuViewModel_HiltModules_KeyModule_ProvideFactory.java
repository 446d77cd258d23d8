/*
 * Supplies the HelpMenuViewModel key string to Dagger: get() calls getKey(), which calls the
 * static provide(), which takes KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides so a null key fails at once. Its two static counters are
 * separate from those KeyModule keeps.
 */
package br.com.cysanex.dalrolia.homebank.features.help.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters that drive the opaque branches below.
  private static int stateCode = 1;
  private static int flowCounter;

  @Override
  public Object get() {
    int unusedParity = 2 % 2;
    int next = flowCounter + 45;
    stateCode = next % 128;
    int parity = next % 2;
    String key = getKey();
    if (parity == 0) {
      int divideTrap = 69 / 0;
    }
    return key;
  }

  public String getKey() {
    int unusedParity = 2 % 2;
    int next = stateCode + 17;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      provide();
      throw null;
    }
    String key = provide();
    int current = flowCounter;
    int masked = current & 0x35;
    int combined = current ^ 0x35 | masked;
    // masked | combined equals flowCounter | 0x35 and their XOR equals flowCounter ^ 0x35, so the
    // sum is flowCounter + 53.
    int sum = ((masked | combined) << 1) - (combined ^ masked);
    stateCode = sum % 128;
    int parity = sum % 2;
    return key;
  }

  public static String provide() {
    int unusedParity = 2 % 2;
    int current = flowCounter;
    int masked = current & 0x3f;
    int combined = current | 0x3f;
    // (x & 63) + (x | 63) is x + 63; from 0 this gives 63.
    int sum = (masked & combined) + (combined | masked);
    stateCode = sum % 128;
    int parity = sum % 2;
    String key = Preconditions.checkNotNullFromProvides(HelpMenuViewModel_HiltModules.KeyModule.provide());
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }
}
