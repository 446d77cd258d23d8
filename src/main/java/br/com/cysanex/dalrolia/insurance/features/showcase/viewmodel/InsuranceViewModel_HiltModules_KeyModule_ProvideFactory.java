/*
 * Supplies the InsuranceViewModel key string: get() calls provideValue(), which calls the static
 * provide(), which reads KeyModule.provide(). The three methods share branchState and guardState,
 * adding constants to them modulo 128. The parity of some of those sums decides whether a call
 * returns.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters mixed on every call; they only steer the branches that throw.
  private static int branchState = 1;

  private static int guardState;

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = guardState;
    // (state & 0x17) + (state | 0x17) equals state + 23; the first call gives 23, odd, so the
    // normal path runs.
    int next = (state & 0x17) + (state | 0x17);
    branchState = next % 128;
    if (next % 2 == 0) {
      provideValue();
      throw null;
    }
    String provideValue = provideValue();
    int after = branchState;
    int both = after & 0x3d;
    int either = (after | 0x3d) & ~both;
    int carry = both << 1;
    int nextAfter = (either ^ carry) + ((either & carry) << 1);
    guardState = nextAfter % 128;
    int parity = nextAfter % 2;
    return provideValue;
  }

  public String provideValue() {
    int i = 2 % 2;
    // ~x + (x << 1) is x − 1, so next is guardState + 49.
    int shifted = guardState + 50;
    int next = ~shifted + (shifted << 1);
    branchState = next % 128;
    int parity = next % 2;
    String provide = provide();
    int state = guardState;
    // Equals state + 43; on the first call provide() left guardState at 90, giving 133, odd, so
    // the key is returned.
    int nextAfter = (state & 0x2c) + (state | 0x2c) - 1;
    branchState = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      throw null;
    }
    return provide;
  }

  public static String provide() {
    int i = 2 % 2;
    int state = branchState;
    int either = state & ~0x51 | ~state & 0x51;
    int carry = -(-((state & 0x51) << 1));
    int next = (either ^ carry) + ((carry & either) << 1);
    guardState = next % 128;
    int parity = next % 2;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    String provide = Preconditions.checkNotNullFromProvides(InsuranceViewModel_HiltModules.KeyModule.provide());
    int after = branchState;
    int sum = (after ^ 0x2a) + ((after & 0x2a) << 1);
    int nextAfter = ~sum + (sum << 1);
    guardState = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return provide;
  }
}
