/*
 * Supplies the developer menu view model key string through Dagger's Factory interface. The call
 * chain runs get() to getKey() to provide(), which takes the string from KeyModule.provide() and
 * null-checks it. The static counter fields here are separate from the ones in KeyModule, even
 * though the names are the same.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeveloperMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Obfuscation counters; their parity selects branches that throw.
  private static int stateCounter;
  private static int sequenceState = 1;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = stateCounter;
    int andPart = state & 9;
    int next = andPart - ~(state ^ 9 | andPart) - 1;
    sequenceState = next % 128;
    if (next % 2 == 0) {
      getKey();
      throw null;
    }
    return getKey();
  }

  public String getKey() {
    int zero = 2 % 2;
    int state = stateCounter;
    int andPart = state & 0x3b;
    int next = andPart + (state ^ 0x3b | andPart);
    sequenceState = next % 128;
    if (next % 2 == 0) {
      provide();
      throw null;
    }
    return provide();
  }

  public static String provide() {
    int zero = 2 % 2;
    int shifted = sequenceState + 66;
    int next = ~shifted + (shifted << 1);
    stateCounter = next % 128;
    int parity = next % 2;
    // checkNotNullFromProvides throws if the module returns null, so a caller of this method never
    // receives a null key.
    String key = Preconditions.checkNotNullFromProvides(DeveloperMenuViewModel_HiltModules.KeyModule.provide());
    if (parity != 0) {
      int crash = 53 / 0;
    }
    return key;
  }
}
