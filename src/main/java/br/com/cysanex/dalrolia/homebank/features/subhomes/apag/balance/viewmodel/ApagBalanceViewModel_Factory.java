/*
 * Builds ApagBalanceViewModel for Dagger. get hands off to getViewModel, which asks each of the
 * four providers for one dependency and passes them to the static newInstance, which calls the
 * view model constructor. Every method also rewrites the static counters stateOne and stateTwo,
 * and some of those counter sums choose between returning and throwing. The counters are static,
 * so all factory instances share them, and the outcome of a call depends on the calls made before
 * it.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagSummaryUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;

import dagger.internal.Factory;

public final class ApagBalanceViewModel_Factory implements Factory {
  // Counters advanced by the arithmetic in every method.
  private static int stateOne = 1;
  /**
   * The four providers are read only in getViewModel, each once on its normal path, and the
   * results go to newInstance in the constructor's order.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private static int stateTwo;
  private final Provider<Router> routerProvider;

  private final Provider<GetApagSummaryUseCase> apagSummaryUseCaseProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  public ApagBalanceViewModel_Factory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Router> routerProvider,
      Provider<GetApagSummaryUseCase> apagSummaryUseCaseProvider,
      Provider<RefreshObserverManager> refreshObservableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.apagSummaryUseCaseProvider = apagSummaryUseCaseProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int counter = stateTwo;
    // The mask expression reduces to counter + 0x67: (c ^ m | c & m) is c | m, and twice that
    // minus c ^ m is c + m. With stateTwo still at its default 0 this gives 103, which becomes
    // stateOne.
    int step1 = ((counter ^ 0x67 | counter & 0x67) << 1) - (~counter & 0x67 | counter & ~0x67);
    stateOne = step1 % 128;
    int parity1 = step1 % 2;
    ApagBalanceViewModel model = getViewModel();
    // The parity of stateTwo + 37 picks the branch. An odd sum returns the model built above, and
    // an even sum throws.
    int step2 = stateTwo + 37;
    stateOne = step2 % 128;
    if (step2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  public ApagBalanceViewModel getViewModel() {
    int zero = 2 % 2;
    int counter1 = stateOne;
    int masked = counter1 & 0x77;
    // masked + (c ^ 0x77 | masked) equals stateOne + 119. After get has set stateOne to 103 this
    // gives 222, so stateTwo becomes 94 and the even sum skips the throwing branch.
    int step1 = masked + (counter1 ^ 0x77 | masked);
    stateTwo = step1 % 128;
    if (step1 % 2 != 0) {
      AnalyticsTracker analytics = analyticsProvider.get();
      throw null;
    }
    AnalyticsTracker analytics = analyticsProvider.get();
    Provider<Router> routerProvider = this.routerProvider;
    int counter2 = stateOne;
    int step2 = ((counter2 | 0x73) << 1) - (~counter2 & 0x73 | counter2 & ~0x73);
    stateTwo = step2 % 128;
    int parity2 = step2 % 2;
    Router router = routerProvider.get();
    GetApagSummaryUseCase apagSummaryUseCase = apagSummaryUseCaseProvider.get();
    int step3 = stateTwo + 113;
    stateOne = step3 % 128;
    int parity3 = step3 % 2;
    if (parity3 == 0) {
      RefreshObserverManager refreshObservable = refreshObservableProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    RefreshObserverManager refreshObservable = refreshObservableProvider.get();
    int counter4 = stateTwo;
    int xored = counter4 & ~0x4f | ~counter4 & 0x4f;
    int carry = -(-((counter4 & 0x4f) << 1));
    // Adding the xor part to the doubled and-part is the usual carry split of a sum, so step4 is
    // stateTwo + 0x4f.
    int step4 = (xored & carry) + (carry | xored);
    stateOne = step4 % 128;
    int parity4 = step4 % 2;
    ApagBalanceViewModel model = newInstance(analytics, router, apagSummaryUseCase, refreshObservable);
    int counter5 = stateOne;
    int step5 = (counter5 ^ 0x6d) + ((counter5 & 0x6d) << 1);
    stateTwo = step5 % 128;
    if (step5 % 2 != 0) {
      throw null;
    }
    return model;
  }

  public static ApagBalanceViewModel newInstance(AnalyticsTracker analytics, Router router,
      GetApagSummaryUseCase apagSummaryUseCase, RefreshObserverManager refreshObservable) {
    int zero = 2 % 2;
    ApagBalanceViewModel model = new ApagBalanceViewModel(analytics, router, apagSummaryUseCase, refreshObservable);
    int counter = stateOne;
    // -2 - ~x equals x - 1, so step is stateOne + 103. The model is already built, and it is
    // returned whatever the parity.
    int step = -2 - ~((counter ^ 0x68) + ((counter & 0x68) << 1));
    stateTwo = step % 128;
    int parity = step % 2;
    return model;
  }
}
