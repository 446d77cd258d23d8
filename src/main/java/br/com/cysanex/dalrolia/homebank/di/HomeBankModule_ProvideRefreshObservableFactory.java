/*
 * Supplies a RefreshObserverManager straight from the module, with no other dependencies. get()
 * calls getObservable(), which calls the static provideRefreshObservable, where the module result
 * is null-checked. Each method rewrites two static counters shared by all instances, and later
 * steps read the values stored by earlier ones.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.RefreshObserverManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideRefreshObservableFactory implements Factory {
  private final HomeBankModule module;
  // Counters updated by the parity checks in every method
  private static int dispatchState;
  private static int dispatchCount = 1;

  public HomeBankModule_ProvideRefreshObservableFactory(HomeBankModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int count = dispatchCount;
    // dispatchCount + 91; the initial 1 gives 92, so parity is 0, which keeps the first check
    // below from running.
    int next = (count & 0x5b) + (count | 0x5b);
    dispatchState = next % 128;
    int parity = next % 2;
    RefreshObserverManager instance = getObservable();
    if (parity != 0) {
      int trap = 59 / 0;
    }
    int countAfter = dispatchCount;
    int doubled = (countAfter | 9) << 1;
    int negated = -(~countAfter & 9 | countAfter & ~9);
    // ((d|n) << 1) − (n^d) equals d + n, that is dispatchCount + 9. With 113 this gives 122, which
    // is even.
    int nextState = ((doubled | negated) << 1) - (negated ^ doubled);
    dispatchState = nextState % 128;
    if (nextState % 2 != 0) {
      int secondTrap = 49 / 0;
    }
    return instance;
  }

  public RefreshObserverManager getObservable() {
    int unused = 2 % 2;
    int state = dispatchState;
    // ((s|0x77) << 1) − (s^0x77) equals dispatchState + 119; 92 gives 211, so 83 is stored.
    int next = ((state | 0x77) << 1) - (state ^ 0x77);
    dispatchCount = next % 128;
    int parity = next % 2;
    RefreshObserverManager observer = provideRefreshObservable(module);
    int count = dispatchCount;
    // dispatchCount + 101; 113 gives 214, which stores 86, an even value.
    int nextState = (count & 0x65) + (count | 0x65);
    dispatchState = nextState % 128;
    if (nextState % 2 != 0) {
      throw null;
    }
    return observer;
  }

  public static RefreshObserverManager provideRefreshObservable(HomeBankModule module) {
    int unused = 2 % 2;
    int state = dispatchState;
    int diff = state ^ 0x5f;
    int doubled = (state & 0x5f | diff) << 1;
    int negated = -diff;
    // (d & n) + (d | n) is d + n, which equals dispatchState + 95; 92 gives 187, so 59 is stored.
    int next = (doubled & negated) + (doubled | negated);
    dispatchCount = next % 128;
    int parity = next % 2;
    // Throws if the module returns null.
    RefreshObserverManager observerManager = Preconditions.checkNotNullFromProvides(module.provideRefreshObservable());
    int stateAfter = dispatchState;
    // 2·(s|21) − (s^21) equals dispatchState + 21; 92 gives 113, which is odd.
    int nextCount = ((stateAfter ^ 0x15 | stateAfter & 0x15) << 1) - (~stateAfter & 0x15 | stateAfter & ~0x15);
    dispatchCount = nextCount % 128;
    if (nextCount % 2 == 0) {
      int trap = 14 / 0;
    }
    return observerManager;
  }
}
