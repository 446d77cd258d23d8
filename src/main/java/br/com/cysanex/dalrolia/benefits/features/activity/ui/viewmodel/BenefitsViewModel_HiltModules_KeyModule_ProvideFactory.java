/*
 * Factory that supplies the BenefitsViewModel key string by delegating to KeyModule.provide().
 * Calls run from get() through getInstance() to the static provide(), which returns the module's
 * string once it has passed a null check. Apart from the two static counters shared by all
 * instances, the factory holds no state, so every instance yields the same constant key.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Opaque counters updated on every call.
  private static int sequenceState = 1;
  private static int lastSequence;

  @Override
  public Object get() {
    int mod = 2 % 2;
    int state = sequenceState;
    int next = (state & ~0xd | ~state & 0xd) + ((state & 0xd) << 1);
    lastSequence = next % 128;
    int parity = next % 2;
    String key = getInstance();
    int current = lastSequence;
    int flipped = current & ~0x21 | ~current & 0x21;
    int carry = -(-((current & 0x21) << 1));
    int after = (flipped & carry) + (carry | flipped);
    sequenceState = after % 128;
    if (after % 2 == 0) {
      int trap = 65 / 0;
    }
    return key;
  }

  /**
   * Returns the key from the static provide(); no instance state is involved.
   */
  public String getInstance() {
    int mod = 2 % 2;
    int next = sequenceState + 21;
    lastSequence = next % 128;
    if (next % 2 != 0) {
      provide();
      throw null;
    }
    String key = provide();
    int shifted = lastSequence + 8;
    int after = ~shifted + (shifted << 1);
    sequenceState = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return key;
  }

  /**
   * Returns the key from {@link BenefitsViewModel_HiltModules.KeyModule#provide()}, rejecting null.
   */
  public static String provide() {
    int mod = 2 % 2;
    int state = lastSequence;
    int shared = state & 0x1b;
    int next = ((state ^ 0x1b | shared) << 1) - ~-((state | 0x1b) & ~shared) - 1;
    sequenceState = next % 128;
    int parity = next % 2;
    String key = Preconditions.checkNotNullFromProvides(BenefitsViewModel_HiltModules.KeyModule.provide());
    if (parity == 0) {
      int trap = 81 / 0;
    }
    return key;
  }
}
