/*
 * Supplies KeyModule's class-name string to Dagger. get() calls getInstance(), which calls the
 * static provide(), which fetches KeyModule.provide() and rejects a null through Preconditions.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterKeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters mixed on each call; on some parities the code divides by zero or throws.
  private static int lastState;

  private static int guardCounter = 1;

  @Override
  public Object get() {
    int next = lastState + 9;
    guardCounter = next % 128;
    String s = getInstance();
    if (next % 2 == 0) {
      int trap = 35 / 0;
    }
    return s;
  }

  public String getInstance() {
    int next = lastState + 111;
    guardCounter = next % 128;
    String s = provide();
    if (next % 2 == 0) {
      int trap = 86 / 0;
    }
    // On a first call the values run 9, 111, 124 in provide(), then 128 here. lastState ends at 0,
    // so later get() calls made on their own repeat this same trace.
    next = guardCounter + 17;
    lastState = next % 128;
    return s;
  }

  public static String provide() {
    int next = guardCounter + 13;
    lastState = next % 128;
    String s = Preconditions.checkNotNullFromProvides(RegisterKeyViewModel_HiltModules.KeyModule.provide());
    if (next % 2 != 0) {
      throw null;
    }
    return s;
  }
}
