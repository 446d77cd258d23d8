/*
 * Supplies the LastEntriesApi binding. get() calls getLastEntriesApi(), which reads a Retrofit
 * from its provider and passes it, with the module, to the static providesLastEntriesApi. That
 * static method calls the module and null-checks the result. Every step advances the class-wide
 * counters sequence and lastSequence.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.LastEntriesApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvidesLastEntriesApiFactory implements Factory {
  // Shared call counters; their parity selects the branch taken in each method.
  private static int lastSequence = 1;

  private static int sequence;

  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeBankModule_ProvidesLastEntriesApiFactory(HomeBankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = lastSequence;
    int xored = current ^ 0x65;
    // (c & 101 | c ^ 101) is c | 101, and ~-x is x - 1. The whole expression reduces to 2(c | 101)
    // - (c ^ 101), which is c + 101. From lastSequence 1 this gives 102.
    int next = ((current & 0x65 | xored) << 1) - ~-xored - 1;
    sequence = next % 128;
    int parity = next % 2;
    LastEntriesApi api = getLastEntriesApi();
    int after = sequence;
    // Reduces to sequence + 30 - 1, that is sequence + 29, stored modulo 128.
    int step = ((after | 0x1e) << 1) - (after ^ 0x1e) - 1;
    lastSequence = step % 128;
    if (step % 2 == 0) {
      int failure = 93 / 0;
    }
    return api;
  }

  public LastEntriesApi getLastEntriesApi() {
    int zero = 2 % 2;
    int next = sequence + 75;
    lastSequence = next % 128;
    int parity = next % 2;
    HomeBankModule module = this.module;
    Retrofit retrofit = retrofitProvider.get();
    int step = sequence + 109;
    // Both steps read sequence, so this value, sequence + 109, replaces the one written two lines
    // above.
    lastSequence = step % 128;
    LastEntriesApi api;
    if (step % 2 == 0) {
      api = providesLastEntriesApi(module, retrofit);
      int failure = 57 / 0;
    } else {
      api = providesLastEntriesApi(module, retrofit);
    }
    return api;
  }

  public static LastEntriesApi providesLastEntriesApi(HomeBankModule instance, Retrofit retrofit) {
    int zero = 2 % 2;
    int current = sequence;
    int masked = current & 0x33;
    // (c & 51) + (c | 51) equals c + 51, because the shared bits are counted once in each term.
    int next = masked + (current ^ 0x33 | masked);
    lastSequence = next % 128;
    if (next % 2 == 0) {
      LastEntriesApi api = Preconditions.checkNotNullFromProvides(instance.providesLastEntriesApi(retrofit));
      throw null;
    }
    // The module result passes through checkNotNullFromProvides, so a null from the module
    // surfaces here as an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesLastEntriesApi(retrofit));
  }
}
