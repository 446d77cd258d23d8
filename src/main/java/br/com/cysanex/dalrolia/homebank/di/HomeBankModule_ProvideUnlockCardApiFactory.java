/*
 * Supplies a CardUnlockApi built from the injected Retrofit. get() calls getApi(), which passes
 * the module and a Retrofit taken from its provider to the static provideUnlockCardApi; that
 * method has the module build the api and null-checks it. Every method rewrites two static
 * counters shared across instances, using the values stored by the step before.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.CardUnlockApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvideUnlockCardApiFactory implements Factory {
  private final HomeBankModule module;
  // Counters updated by the parity checks in every method
  private static int dispatchState;

  private final Provider<Retrofit> retrofitProvider;
  private static int dispatchCount = 1;

  public HomeBankModule_ProvideUnlockCardApiFactory(HomeBankModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = dispatchState;
    // (s ^ 0x34) + ((s & 0x34) << 1) is s + 52, so next is dispatchState + 51. The initial 0 gives
    // 51.
    int next = (state ^ 0x34) + ((state & 0x34) << 1) - 1;
    dispatchCount = next % 128;
    int parity = next % 2;
    CardUnlockApi api = getApi();
    int count = dispatchCount;
    int diff = count ^ 3;
    int carry = -(-((count & 3) << 1));
    // dispatchCount + 3; 51 gives 54, which is even.
    int nextState = (diff ^ carry) + ((carry & diff) << 1);
    dispatchState = nextState % 128;
    if (nextState % 2 != 0) {
      throw null;
    }
    return api;
  }

  public CardUnlockApi getApi() {
    int unused = 2 % 2;
    // dispatchCount + 7; 51 gives 58, which is even, so control reaches the call after the branch.
    int sum = dispatchCount + 7;
    dispatchState = sum % 128;
    if (sum % 2 != 0) {
      retrofitProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    // The Retrofit is taken from its provider only here on this path.
    CardUnlockApi api = provideUnlockCardApi(module, retrofitProvider.get());
    int count = dispatchCount;
    int common = count & 0x7b;
    int merged = -(-(count | 0x7b));
    // common + merged equals dispatchCount + 123; 51 gives 174, so 46 is stored, which is even.
    int nextState = (common ^ merged) + ((merged & common) << 1);
    dispatchState = nextState % 128;
    if (nextState % 2 != 0) {
      throw null;
    }
    return api;
  }

  public static CardUnlockApi provideUnlockCardApi(HomeBankModule module, Retrofit retrofit) {
    int unused = 2 % 2;
    int count = dispatchCount;
    int common = count & 0x1f;
    int merged = -(-(count | 0x1f));
    // ((common|merged) << 1) − (merged ^ common) is common + merged, which equals dispatchCount +
    // 31. With 51 this gives 82, which is even.
    int next = ((common | merged) << 1) - (merged ^ common);
    dispatchState = next % 128;
    if (next % 2 != 0) {
      Preconditions.checkNotNullFromProvides(module.provideUnlockCardApi(retrofit));
      ((Object) null).hashCode();
      throw null;
    }
    // Throws if the module returns null.
    CardUnlockApi api = Preconditions.checkNotNullFromProvides(module.provideUnlockCardApi(retrofit));
    int countAfter = dispatchCount;
    int shared = countAfter & 0x55;
    // dispatchCount + 85; 51 gives 136, so 8 is stored.
    int nextState = shared + (countAfter ^ 0x55 | shared);
    dispatchState = nextState % 128;
    int stateParity = nextState % 2;
    return api;
  }
}
