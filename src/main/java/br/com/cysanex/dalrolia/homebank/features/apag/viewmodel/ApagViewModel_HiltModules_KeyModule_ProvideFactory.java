/*
 * Exposes KeyModule's key string as a Dagger Factory. get() calls getKey(), which calls the static
 * provide(), which calls KeyModule.provide() and rejects null. Each hop recomputes the class-wide
 * counters, and the parity of each new value picks the branch.
 */
package br.com.cysanex.dalrolia.homebank.features.apag.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Shared call counters; their parity selects the branch taken in each method.
  private static int lastSequence = 1;

  private static int sequence;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // Reads sequence, adds 37, and stores the result in lastSequence, which getKey reads next.
    int next = sequence + 37;
    lastSequence = next % 128;
    if (next % 2 == 0) {
      getKey();
      ((Object) null).hashCode();
      throw null;
    }
    String key = getKey();
    int current = lastSequence;
    // 2(c | 116) - (c ^ 116) - 1 is c + 115.
    int step = ((current | 0x74) << 1) - (current ^ 0x74) - 1;
    sequence = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return key;
  }

  public String getKey() {
    int zero = 2 % 2;
    int current = lastSequence;
    // 2(c | 73) - (c ^ 73) is c + 73. From lastSequence 1 this gives 74, which is even.
    int next = ((current | 0x49) << 1) - (current ^ 0x49);
    sequence = next % 128;
    if (next % 2 != 0) {
      provide();
      throw null;
    }
    String key = provide();
    int after = sequence;
    // Doubled (c | 95) plus the negated c ^ 95 sums to c + 95, written to lastSequence.
    int doubled = (after ^ 0x5f | after & 0x5f) << 1;
    int negated = -(~after & 0x5f | after & ~0x5f);
    int step = (doubled ^ negated) + ((negated & doubled) << 1);
    lastSequence = step % 128;
    int parity = step % 2;
    return key;
  }

  public static String provide() {
    int zero = 2 % 2;
    int current = lastSequence;
    // (c & 7) + (c | 7) equals c + 7.
    int next = (current & 7) + (current | 7);
    sequence = next % 128;
    int parity = next % 2;
    // The null check runs before the parity test, so it applies on every call.
    String key = Preconditions.checkNotNullFromProvides(ApagViewModel_HiltModules.KeyModule.provide());
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }
}
