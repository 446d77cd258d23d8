/*
 * Exposes KeyModule.provide() as a Dagger factory. get() calls provideKey(), which calls the
 * static provide(), which runs the KeyModule string through Preconditions.checkNotNullFromProvides
 * and returns it unchanged. Its counters are separate statics from those in KeyModule.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters driving the parity guards in the methods below.
  private static int guardSeed = 1;

  private static int guardState;

  @Override
  public Object get() {
    int step = guardState + 0xb;
    guardSeed = step % 128;
    String key = provideKey();
    step = guardSeed + 0x5f;
    guardState = step % 128;
    return key;
  }

  public String provideKey() {
    int step = guardState + 0x4c - 1;
    guardSeed = step % 128;
    String key = provide();
    if (step % 2 == 0) {
      throw null;
    }
    step = guardState + 0x65;
    guardSeed = step % 128;
    return key;
  }

  public static String provide() {
    int step = guardState + 0xf;
    guardSeed = step % 128;
    // checkNotNullFromProvides throws a NullPointerException when a @Provides method yields null;
    // the literal returned by KeyModule never is null.
    String key = Preconditions.checkNotNullFromProvides(CardServicesViewModel_HiltModules.KeyModule.provide());
    step = guardSeed + 0x15;
    guardState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return key;
  }
}
