/*
 * Supplies the ShowcaseViewModel key string through the chain get(), provideValue(), provide(),
 * KeyModule.provide(). The three methods share branchState and guardSeed, and each adds a constant
 * to the other counter modulo 128. The parity of those sums decides, at four points, whether a
 * call returns.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowcaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters mixed on every call; they only steer the branches that throw.
  private static int branchState;

  private static int guardSeed = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = branchState;
    // Twice the OR minus the XOR is state + 33; the first call gets 33 and parity 1. The test
    // below uses this value taken before provideValue() runs.
    int next = ((state ^ 0x21 | state & 0x21) << 1) - (~state & 0x21 | state & ~0x21);
    guardSeed = next % 128;
    int parity = next % 2;
    String provideValue = provideValue();
    if (parity == 0) {
      int divide = 88 / 0;
    }
    return provideValue;
  }

  public String provideValue() {
    int i = 2 % 2;
    // branchState + 111: 111 on the first call, odd, so provide() runs once and its key is
    // returned.
    int next = branchState + 111;
    guardSeed = next % 128;
    if (next % 2 == 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    return provide();
  }

  public static String provide() {
    int i = 2 % 2;
    int seed = guardSeed;
    int both = seed & 0x4d;
    int either = seed ^ 0x4d | both;
    // Reduces to seed + 77: from guardSeed 111 this is 188, stored as 60, parity 0.
    int next = ((both | either) << 1) - (either ^ both);
    branchState = next % 128;
    int parity = next % 2;
    String provide = Preconditions.checkNotNullFromProvides(ShowcaseViewModel_HiltModules.KeyModule.provide());
    if (parity != 0) {
      int divide = 69 / 0;
    }
    // Reads guardSeed, not the branchState just written. shifted + negated is seedAfter + 9, here
    // 120, which is even, so the key is returned.
    int seedAfter = guardSeed;
    int bothAfter = seedAfter & 9;
    int shifted = (seedAfter ^ 9 | bothAfter) << 1;
    int negated = -((seedAfter | 9) & ~bothAfter);
    int nextAfter = (shifted & negated) + (negated | shifted);
    branchState = nextAfter % 128;
    if (nextAfter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provide;
  }
}
