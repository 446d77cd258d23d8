/*
 * Supplies the MyCardsApi binding. get() calls getMyCardsApi(), which reads a Retrofit and passes
 * it to the static providesMyCardsApi, which calls the module's method with a null check. Each
 * step advances the class-wide counters.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.MyCardsApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvidesMyCardsApiFactory implements Factory {
  // Shared call counters; their parity selects the branch taken in each method.
  private static int lastSequence = 1;

  private static int sequence;

  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeBankModule_ProvidesMyCardsApiFactory(HomeBankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = sequence;
    int masked = current & 0x47;
    // (c & 71) + (c ^ 71 | c & 71) equals c + 71. With sequence at 0 this is 71.
    int next = masked + (current ^ 0x47 | masked);
    lastSequence = next % 128;
    int parity = next % 2;
    MyCardsApi api = getMyCardsApi();
    int step = sequence + 43;
    lastSequence = step % 128;
    if (step % 2 == 0) {
      int failure = 23 / 0;
    }
    return api;
  }

  public MyCardsApi getMyCardsApi() {
    int zero = 2 % 2;
    int next = lastSequence + 81;
    sequence = next % 128;
    if (next % 2 != 0) {
      Retrofit retrofit = retrofitProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    // The Retrofit is requested from its provider inside the call, so a new get() happens on each
    // invocation.
    MyCardsApi api = providesMyCardsApi(module, retrofitProvider.get());
    int step = sequence + 61;
    lastSequence = step % 128;
    int parity = step % 2;
    return api;
  }

  public static MyCardsApi providesMyCardsApi(HomeBankModule instance, Retrofit retrofit) {
    int zero = 2 % 2;
    int current = sequence;
    int xored = current & ~0x25 | ~current & 0x25;
    int carry = (current & 0x25) << 1;
    int next = (xored ^ carry) + ((carry & xored) << 1);
    lastSequence = next % 128;
    int parity = next % 2;
    // The module call and null check run before the parity test, so they happen on every call.
    MyCardsApi api = Preconditions.checkNotNullFromProvides(instance.providesMyCardsApi(retrofit));
    if (parity == 0) {
      throw null;
    }
    return api;
  }
}
