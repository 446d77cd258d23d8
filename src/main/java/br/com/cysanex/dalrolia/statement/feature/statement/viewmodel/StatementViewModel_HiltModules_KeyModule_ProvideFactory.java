/*
 * Supplies the StatementViewModel key string to Dagger. get() calls getProvided(), which calls the
 * static provide(), which takes the name from KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore raises an exception
 * instead of entering the key set. Each step also advances the shared static counters.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters mixed on each call; they only steer the branches below.
  private static int lastState = 1;

  private static int nextState;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = lastState;
    int doubled = (state ^ 7 | state & 7) << 1;
    int negated = -(~state & 7 | state & ~7);
    // Works out to lastState + 7. With lastState at its initial 1, doubled is 14 and negated is
    // -6, giving 8.
    int sum = ((doubled | negated) << 1) - (negated ^ doubled);
    nextState = sum % 128;
    int parity = sum % 2;
    String provided = getProvided();
    if (parity != 0) {
      int crash = 26 / 0;
    }
    int state2 = lastState;
    int both = state2 & 123;
    int sum2 = ((state2 | 123) & ~both) + (both << 1);
    nextState = sum2 % 128;
    if (sum2 % 2 != 0) {
      throw null;
    }
    return provided;
  }

  public String getProvided() {

    int zero = 2 % 2;
    int state = lastState;
    int doubled = (state | 33) << 1;
    int negated = -(state ^ 33);
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    nextState = sum % 128;
    int parity = sum % 2;

    String provided = provide();
    if (parity != 0) {
      int crash = 88 / 0;
    }
    return provided;
  }

  public static String provide() {
    int zero = 2 % 2;
    // Reads nextState written by the callers above, so the two counters carry values back and
    // forth between the three methods.
    int sum = nextState + 59;
    lastState = sum % 128;
    if (sum % 2 == 0) {
      String unused = Preconditions.checkNotNullFromProvides(StatementViewModel_HiltModules.KeyModule.provide());
      throw null;
    }
    String provided = Preconditions.checkNotNullFromProvides(StatementViewModel_HiltModules.KeyModule.provide());
    int sum2 = nextState + 81;
    lastState = sum2 % 128;
    if (sum2 % 2 == 0) {
      int crash = 8 / 0;
    }
    return provided;
  }
}
