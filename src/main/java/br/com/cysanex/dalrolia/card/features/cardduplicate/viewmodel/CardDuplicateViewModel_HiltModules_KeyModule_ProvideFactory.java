/*
 * Dagger factory that supplies the CardDuplicateViewModel key string produced by
 * KeyModule.provide(). get() delegates to the static provide(), which passes the module's result
 * through Preconditions.checkNotNullFromProvides before returning it.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDuplicateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // State counters; the parity checks below abort on an unexpected value.
  private static int resultState;
  private static int sequenceState = 1;

  @Override
  public String get() {
    // sequenceState is never reassigned in this class, so step is always 72, keyStep 98 and tail
    // 110. All three are even, so every check passes and the key is returned.
    int step = sequenceState + 71;
    resultState = step % 128;
    int keyStep = sequenceState + 97;
    resultState = keyStep % 128;
    String key = provide();
    if (keyStep % 2 != 0) {
      int crash = 0 / 0;
    }
    resultState = (sequenceState + 39) % 128;
    if (step % 2 != 0) {
      int crash = 72 / 0;
    }
    int tail = sequenceState + 109;
    resultState = tail % 128;
    if (tail % 2 != 0) {
      throw null;
    }
    return key;
  }

  public static String provide() {
    resultState = (sequenceState + 105) % 128;
    String key = Preconditions.checkNotNullFromProvides(CardDuplicateViewModel_HiltModules.KeyModule.provide());
    resultState = (sequenceState + 1) % 128;
    return key;
  }
}
