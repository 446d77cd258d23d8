/*
 * Serves the ViewModel key string as a Dagger factory. get() calls provideValue(), which calls the
 * static provide(), which takes KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides. Each level advances the static counters, but none of the
 * three methods branches on the parity it computes.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

  // Counters of the parity checks; an unexpected parity leads into a failing path.
  private static int initState;
  private static int callState = 1;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // From the starting 0 this gives 65, which provideValue() then reads as callState.
    int next = initState + 65;
    callState = next % 128;
    int parity = next % 2;
    String value = provideValue();
    int state = callState;
    int sum = (state ^ 0x57) + ((state & 0x57) << 1);
    initState = sum % 128;
    int sumParity = sum % 2;
    return value;
  }

  public String provideValue() {
    int zero = 2 % 2;
    int state = callState;
    // Equals callState + 0x55, so 65 becomes 150 and initState becomes 22.
    int next = (state ^ 0x55) + ((state & 0x55) << 1);
    initState = next % 128;
    int parity = next % 2;
    String value = provide();
    int after = initState;
    int masked = after & 0x35;
    int merged = -(-(after ^ 0x35 | masked));
    int sum = (masked & merged) + (merged | masked);
    callState = sum % 128;
    int sumParity = sum % 2;
    return value;
  }

  public static String provide() {
    int zero = 2 % 2;
    int state = initState;
    int mixed = state ^ 0x71;
    // Works out to initState + 0x71. For 22 this gives 135, so callState becomes 7.
    int next = ((state & 0x71 | mixed) << 1) - ~-mixed - 1;
    callState = next % 128;
    int parity = next % 2;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // key never reaches the key set.
    String value = Preconditions.checkNotNullFromProvides(ShortcutEditViewModel_HiltModules.KeyModule.provide());
    int after = callState;
    int sum = ((after | 0x61) << 1) - (after ^ 0x61);
    initState = sum % 128;
    int sumParity = sum % 2;
    return value;
  }
}
