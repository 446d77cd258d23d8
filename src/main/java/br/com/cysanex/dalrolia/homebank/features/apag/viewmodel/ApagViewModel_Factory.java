/*
 * Builds ApagViewModel instances for Dagger. get() calls createViewModel(), which reads the six
 * dependencies from their providers in constructor-argument order. It passes them to the static
 * newInstance, which only runs the constructor. Between provider reads, the class-wide counters
 * sequence and lastSequence are recomputed, and their parity chooses the branches. Keep the
 * argument order in newInstance aligned with the ApagViewModel constructor when dependencies
 * change.
 */
package br.com.cysanex.dalrolia.homebank.features.apag.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagStatusUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagSummaryUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;

import dagger.internal.Factory;

public final class ApagViewModel_Factory implements Factory {
  // Shared call counters; their parity selects the branch taken in each method.
  private static int lastSequence = 1;

  private static int sequence;

  /**
   * One provider per constructor argument; on the path that returns, createViewModel reads each
   * once.
   */
  private final Provider<GetApagSummaryUseCase> getApagSummaryUseCaseProvider;

  private final Provider<GetApagStatusUseCase> getApagStatusUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ApagViewModel_Factory(Provider<GetApagSummaryUseCase> getApagSummaryUseCaseProvider,
      Provider<GetApagStatusUseCase> getApagStatusUseCaseProvider, Provider<Router> routerProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getApagSummaryUseCaseProvider = getApagSummaryUseCaseProvider;
    this.getApagStatusUseCaseProvider = getApagStatusUseCaseProvider;
    this.routerProvider = routerProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = lastSequence;
    int masked = current & 0x5d;
    // ((c | 93) & ~(c & 93)) is c ^ 93, and adding the doubled shared bits gives c + 93. From
    // lastSequence 1 this is 94.
    int next = ((current | 0x5d) & ~masked) + (masked << 1);
    sequence = next % 128;
    int parity = next % 2;
    ApagViewModel viewModel = createViewModel();
    int after = sequence;
    int xored = after ^ 0x75;
    int carry = (after & 0x75) << 1;
    // (x & y) + (x | y) equals x + y, so this is sequence + 117.
    int step = (xored & carry) + (carry | xored);
    lastSequence = step % 128;
    int stepParity = step % 2;
    return viewModel;
  }

  /**
   * Takes finished dependencies rather than providers, so code that already holds them can build
   * the view model without a factory instance.
   */
  public static ApagViewModel newInstance(GetApagSummaryUseCase getApagSummaryUseCase,
      GetApagStatusUseCase getApagStatusUseCase, Router router,
      RefreshObserverManager refreshObservable, IsSecurePhoneUseCase isSecurePhoneUseCase,
      AnalyticsTracker analytics) {
    int zero = 2 % 2;
    ApagViewModel viewModel = new ApagViewModel(getApagSummaryUseCase, getApagStatusUseCase, router, refreshObservable, isSecurePhoneUseCase, analytics);
    // -2 - ~(s + 48) equals s + 47.
    int next = -2 - ~(sequence + 48);
    lastSequence = next % 128;
    int parity = next % 2;
    return viewModel;
  }

  public ApagViewModel createViewModel() {
    int zero = 2 % 2;
    int current = sequence;
    // Xor plus doubled and-bits is plain addition: sequence + 49. Sequence 0 gives 49, which is
    // odd, so the second branch runs.
    int next = (current ^ 0x31) + ((current & 0x31) << 1);
    lastSequence = next % 128;
    Provider<GetApagStatusUseCase> statusProvider;
    GetApagSummaryUseCase getApagSummaryUseCase;
    if (next % 2 == 0) {
      getApagSummaryUseCase = getApagSummaryUseCaseProvider.get();
      statusProvider = this.getApagStatusUseCaseProvider;
      int failure = 88 / 0;
    } else {
      getApagSummaryUseCase = getApagSummaryUseCaseProvider.get();
      statusProvider = this.getApagStatusUseCaseProvider;
    }
    // The status use case is read after the summary one, matching the constructor's argument
    // order.
    GetApagStatusUseCase getApagStatusUseCase = statusProvider.get();
    Router router = routerProvider.get();
    int afterRouter = sequence;
    int routerMasked = afterRouter & 0x25;
    // (c & 37) + (c | 37) is c + 37.
    int routerStep = routerMasked + (afterRouter ^ 0x25 | routerMasked);
    lastSequence = routerStep % 128;
    int routerParity = routerStep % 2;
    RefreshObserverManager refreshObservable = refreshObservableProvider.get();
    int afterRefresh = sequence;
    int refreshMasked = afterRefresh & 0x65;
    // ~(2m) is -2m - 1, so the expression reduces to (c ^ 101) + 2(c & 101), that is c + 101.
    int refreshStep = ((afterRefresh | 0x65) & ~refreshMasked) - ~-(-(refreshMasked << 1)) - 1;
    lastSequence = refreshStep % 128;
    if (refreshStep % 2 == 0) {
      IsSecurePhoneUseCase isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
      throw null;
    }
    // The last two dependencies are read inline, in argument order, after the counter check.
    ApagViewModel viewModel = newInstance(getApagSummaryUseCase, getApagStatusUseCase, router, refreshObservable, isSecurePhoneUseCaseProvider.get(), analyticsProvider.get());
    int end = lastSequence;
    int endMasked = end & 0x17;
    // -(-(v)) is v, and (c ^ 23 | c & 23) is c | 23. The next line adds c & 23 to that, giving
    // sequence + 23 from lastSequence.
    int endCombined = -(-(end ^ 0x17 | endMasked));
    int endStep = (endMasked ^ endCombined) + ((endCombined & endMasked) << 1);
    sequence = endStep % 128;
    int endParity = endStep % 2;
    return viewModel;
  }
}
