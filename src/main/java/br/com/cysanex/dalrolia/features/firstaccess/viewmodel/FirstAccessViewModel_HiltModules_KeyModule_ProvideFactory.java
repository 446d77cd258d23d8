/*
 * Supplies the FirstAccessViewModel key string through Dagger's Factory interface. get() goes
 * through createKey() to the static provide(), which fetches the name from KeyModule.provide() and
 * passes it through Preconditions.checkNotNullFromProvides. The static counters guard and
 * iteration are shared and rewritten around each call, and in get() and createKey() their parity
 * decides which branch runs.
 */
package br.com.cysanex.dalrolia.features.firstaccess.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters behind the parity checks that guard each method.
  private static int guard = 1;

  private static int iteration;

  @Override
  public Object get() {
    int pass = (2 % 2);
    int tick = iteration;
    int mask = tick & 0x4d;
    int shifted = (tick ^ 0x4d | mask) << 1;
    int negated = -((tick | 0x4d) & ~mask);
    // shifted plus negated equals tick + 0x4d. With iteration 0 this is 77, which is odd, so get()
    // returns createKey() directly.
    int cycle = (shifted & negated) + (negated | shifted);
    guard = (cycle % 128);
    if ((cycle % 2) == 0) {
      createKey();
      throw null;
    }
    return createKey();
  }

  public static String provide() {
    int scope = (2 % 2);
    int counter = guard;
    int shifted = (counter | 0x3b) << 1;
    int negated = -(counter ^ 0x3b);
    // This adds 0x3b to guard, and the phase computed after the lookup adds 0x25; both are stored
    // in iteration.
    int epoch = (shifted & negated) + (negated | shifted);
    iteration = (epoch % 128);
    int parity = (epoch % 2);
    String key = Preconditions.checkNotNullFromProvides(FirstAccessViewModel_HiltModules.KeyModule.provide());
    int state = guard;
    int flipped = state & ~0x25 | ~state & 0x25;
    int carry = -(-((state & 0x25) << 1));
    int phase = ((flipped | carry) << 1) - (carry ^ flipped);
    iteration = (phase % 128);
    int postRoll = (phase % 2);
    return key;
  }

  public String createKey() {
    int round = (2 % 2);
    // Continuing from guard 77, segment is 152, which is even, so the returning call to provide()
    // runs and iteration becomes 24.
    int segment = guard + 75;
    iteration = (segment % 128);
    if ((segment % 2) != 0) {
      provide();
      throw null;
    }
    String token = provide();
    int stage = iteration;
    int flipped = stage ^ 0x6f;
    int carry = -(-((stage & 0x6f) << 1));
    // flipped plus carry equals stage + 0x6f, so iteration 24 sets guard to 135 modulo 128, which
    // is 7.
    int phase = (flipped & carry) + (carry | flipped);
    guard = (phase % 128);
    int postRoll = (phase % 2);
    return token;
  }
}
