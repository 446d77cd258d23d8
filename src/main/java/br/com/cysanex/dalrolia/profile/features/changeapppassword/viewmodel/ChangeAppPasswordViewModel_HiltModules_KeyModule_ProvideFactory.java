/*
 * Supplies the view-model key string for the change-app-password screen through a chain of calls:
 * get calls createValue, which calls the static provide, which takes the string from
 * ChangeAppPasswordViewModel_HiltModules.KeyModule.provide and checks it with
 * Preconditions.checkNotNullFromProvides. Each step also rewrites the two shared static counters,
 * seed and state. The parity of each freshly computed value picks the branch taken, so earlier
 * calls decide the path of later ones.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAppPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters whose parity selects the branches taken below.
  private static int seed = 1;

  private static int state;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = seed;
    // These three lines add 25 to seed, since (a | b) * 2 - (a ^ b) equals a + b; with seed at 1
    // the result is 26, which is even, so the else branch runs.
    int doubled = (current | 0x19) << 1;
    int negated = -(~current & 0x19 | current & ~0x19);
    int next = ((doubled | negated) << 1) - (negated ^ doubled);
    state = next % 128;
    String s;
    if (next % 2 != 0) {
      s = createValue();
      int fault = 57 / 0;
    } else {
      s = createValue();
    }
    return s;
  }

  public String createValue() {
    int zero = 2 % 2;
    int current = state;
    int masked = current & 0x33;
    int next = masked + (current ^ 0x33 | masked);
    seed = next % 128;
    if (next % 2 == 0) {
      provide();
      throw null;
    }
    String s = provide();
    int after = state;
    int doubled = (after ^ 0x55 | after & 0x55) << 1;
    int negated = -(~after & 0x55 | after & ~0x55);
    int afterNext = ((doubled | negated) << 1) - (negated ^ doubled);
    seed = afterNext % 128;
    int parity = afterNext % 2;
    return s;
  }

  public static String provide() {
    int zero = 2 % 2;
    int current = seed;
    int toggled = current & ~0x3b | ~current & 0x3b;
    int carry = -(-((current & 0x3b) << 1));
    int next = (toggled ^ carry) + ((carry & toggled) << 1);
    state = next % 128;
    if (next % 2 != 0) {
      String s = Preconditions.checkNotNullFromProvides(ChangeAppPasswordViewModel_HiltModules.KeyModule.provide());
      throw null;
    }
    String s = Preconditions.checkNotNullFromProvides(ChangeAppPasswordViewModel_HiltModules.KeyModule.provide());
    int after = state;
    int afterNext = -2 - ~((after ^ 0x1a) + ((after & 0x1a) << 1));
    seed = afterNext % 128;
    int parity = afterNext % 2;
    return s;
  }
}
