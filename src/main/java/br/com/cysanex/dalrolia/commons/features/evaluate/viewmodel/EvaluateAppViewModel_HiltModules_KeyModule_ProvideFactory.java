/*
 * Supplies the string key that places EvaluateAppViewModel in Hilt's ViewModel key set: get calls
 * getKey, getKey calls the static provide, and provide reads KeyModule.provide and passes the
 * result through Dagger's null check. Each method first updates the shared static counters to the
 * other field plus a fixed offset modulo 128, so whether getKey returns or throws depends on every
 * earlier call.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Static branch counters; some parities lead to a deliberate null throw.
  private static int branchState;
  private static int branchCounter = 1;

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = branchState;
    int masked = state & 0x63;
    int mixed = state ^ 0x63 | masked;
    int next = (masked ^ mixed) + ((mixed & masked) << 1);
    branchCounter = next % 128;
    int parity = next % 2;
    String key = getKey();
    int counter = branchCounter;
    int after = (counter ^ 0x1d) + ((counter & 0x1d) << 1);
    branchState = after % 128;
    int parityAfter = after % 2;
    return key;
  }

  public String getKey() {
    int ignored = 2 % 2;
    int state = branchState;
    int masked = state & 0x41;
    int next = ((state | 0x41) & ~masked) + (masked << 1);
    branchCounter = next % 128;
    // next is branchState + 65 modulo 128; with the initial state of 0 it is 65, odd, so the key
    // is returned, while a state of 1 gives 66 and a NullPointerException.
    if (next % 2 == 0) {
      provide();
      throw null;
    }
    return provide();
  }

  public static String provide() {
    int ignored = 2 % 2;
    int state = branchState;
    int xorPart = state ^ 0x2d;
    int carry = (state & 0x2d) << 1;
    int next = ((xorPart | carry) << 1) - (carry ^ xorPart);
    branchCounter = next % 128;
    int parity = next % 2;
    String key = Preconditions.checkNotNullFromProvides(EvaluateAppViewModel_HiltModules.KeyModule.provide());
    int stateAfter = branchState;
    int after = ((stateAfter ^ 0x75 | stateAfter & 0x75) << 1) - ~-(~stateAfter & 0x75 | stateAfter & ~0x75) - 1;
    branchCounter = after % 128;
    int parityAfter = after % 2;
    return key;
  }
}
