/*
 * Supplies a RecentActivitiesApi built from the injected Retrofit. get() calls getApi(), which
 * takes the Retrofit and calls the static provideRecentActivitiesApi, where the module builds the
 * api and its result is null-checked. Each step rewrites the two shared static counters from the
 * values the previous step stored, so the order of the calls fixes every value.
 */
package br.com.cysanex.dalrolia.homebank.di;

import javax.inject.Provider;
import dalrolia.RecentActivitiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvideRecentActivitiesApiFactory implements Factory {
  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;
  // Counters updated by the parity checks in every method
  private static int dispatchCount;
  private static int dispatchState = 1;

  public HomeBankModule_ProvideRecentActivitiesApiFactory(HomeBankModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = dispatchState;
    int common = state & 0x2b;
    int diff = (state | 0x2b) & ~common;
    int carry = -(-(common << 1));
    // carry is common << 1, since the two negations cancel; diff plus carry is dispatchState + 43.
    // With the initial 1 this gives 44.
    int next = (diff ^ carry) + ((diff & carry) << 1);
    dispatchCount = next % 128;
    int parity = next % 2;
    RecentActivitiesApi recentActivitiesApi = getApi();
    int stateAfter = dispatchState;
    int shared = stateAfter & 0x3d;
    int doubled = (stateAfter ^ 0x3d | shared) << 1;
    int negated = -((stateAfter | 0x3d) & ~shared);
    // doubled + negated is 2·(s|61) − (s^61), which equals dispatchState + 61. With dispatchState
    // 45 after getApi, this gives 106, which is even.
    int nextCount = (doubled ^ negated) + ((negated & doubled) << 1);
    dispatchCount = nextCount % 128;
    if (nextCount % 2 != 0) {
      throw null;
    }
    return recentActivitiesApi;
  }

  public RecentActivitiesApi getApi() {
    int unused = 2 % 2;
    int state = dispatchState;
    // (state & 0x47) + (state | 0x47) equals dispatchState + 71; 1 gives 72.
    int next = (state & 0x47) + (state | 0x47);
    dispatchCount = next % 128;
    int parity = next % 2;
    Retrofit retrofit = retrofitProvider.get();
    int stateAfter = dispatchState;
    int diff = stateAfter ^ 0x49;
    int doubled = (stateAfter & 0x49 | diff) << 1;
    int negated = -diff;
    // ((d|n) << 1) − (d^n) is d + n, which works out to dispatchState + 73. With 1 this gives 74,
    // which is even, so the else branch runs.
    int nextCount = ((doubled | negated) << 1) - (doubled ^ negated);
    dispatchCount = nextCount % 128;
    RecentActivitiesApi api;
    if (nextCount % 2 != 0) {
      api = provideRecentActivitiesApi(module, retrofit);
      int trap = 3 / 0;
    } else {
      api = provideRecentActivitiesApi(module, retrofit);
    }
    return api;
  }

  public static RecentActivitiesApi provideRecentActivitiesApi(HomeBankModule module,
      Retrofit retrofit) {
    int unused = 2 % 2;
    int count = dispatchCount;
    // dispatchCount + 24 - 1, i.e. +23; 74 gives 97.
    int next = (count & 0x18) + (count | 0x18) - 1;
    dispatchState = next % 128;
    int parity = next % 2;
    // Throws if the module returns null.
    RecentActivitiesApi apiInstance = Preconditions.checkNotNullFromProvides(module.provideRecentActivitiesApi(retrofit));
    int countAfter = dispatchCount;
    // dispatchCount + 99; 74 + 99 = 173, so 45 is stored for get() to read.
    int nextState = (countAfter & ~0x63 | ~countAfter & 0x63) + ((countAfter & 0x63) << 1);
    dispatchState = nextState % 128;
    int stateParity = nextState % 2;
    return apiInstance;
  }
}
