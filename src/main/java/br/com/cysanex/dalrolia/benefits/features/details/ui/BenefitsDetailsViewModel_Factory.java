/*
 * Creates BenefitsDetailsViewModel instances for Dagger from five injected providers: saved state,
 * the details use case, the card benefits toggle, analytics and a router. get() calls
 * getViewModel(), which reads one value from each provider in that order and passes them to the
 * static newInstance, where the constructor runs. Each get() asks every provider again and returns
 * a new view model. The static stepState and phaseState counters pass back and forth between the
 * methods, and parity tests on them decide which branch getViewModel follows.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui;

import androidx.lifecycle.SavedStateHandle;

import dalrolia.BenefitsAnalytics;
import dalrolia.BenefitsDetailsUseCase;
import dalrolia.CardBenefitsToggle;
import javax.inject.Provider;
import dalrolia.Router;

import dagger.internal.Factory;

public final class BenefitsDetailsViewModel_Factory implements Factory {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BenefitsDetailsUseCase> getBenefitDetailsProvider;

  private final Provider<CardBenefitsToggle> cardBenefitsToggleProvider;

  private final Provider<BenefitsAnalytics> analyticsProvider;

  private final Provider<Router> routerProvider;

  // Scrambled counters; they never reach the returned values.
  private static int stepState = 1;

  private static int phaseState;

  public BenefitsDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitsDetailsUseCase> getBenefitDetailsProvider,
      Provider<CardBenefitsToggle> cardBenefitsToggleProvider,
      Provider<BenefitsAnalytics> analyticsProvider, Provider<Router> routerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBenefitDetailsProvider = getBenefitDetailsProvider;
    this.cardBenefitsToggleProvider = cardBenefitsToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = phaseState;
    int masked = state & 99;
    int combined = -(-(state | 99));
    // Sums masked and combined, which is state + 99. From a phaseState of 0 this stores 99 in
    // stepState before getViewModel reads it.
    int next = (masked ^ combined) + ((combined & masked) << 1);
    stepState = next % 128;
    int parity = next % 2;
    BenefitsDetailsViewModel model = getViewModel();
    int current = stepState;
    int low = current & 101;
    int mixed = ((current ^ 101 | low) << 1) - ((current | 101) & ~low);
    phaseState = mixed % 128;
    int mixedParity = mixed % 2;
    return model;
  }

  public BenefitsDetailsViewModel getViewModel() {
    int unused = 2 % 2;
    int state = stepState;
    // Equals state + 79. With stepState at 99 this is 178, which is even, so the saved state
    // handle is fetched on the continuing path.
    int next = ((state | 79) << 1) - (state ^ 79);
    phaseState = next % 128;
    if (next % 2 != 0) {
      SavedStateHandle savedStateHandle = savedStateHandleProvider.get();
      throw null;
    }
    SavedStateHandle savedStateHandle = savedStateHandleProvider.get();
    Provider<BenefitsDetailsUseCase> getBenefitDetailsProvider = this.getBenefitDetailsProvider;
    int current = phaseState;
    int low = current & 117;
    // Equals state + 117. The previous step left 50, which gives 167; that is odd, so the use
    // case, toggle and analytics providers are read and construction continues.
    int mixed = low + (current ^ 117 | low);
    stepState = mixed % 128;
    if (mixed % 2 == 0) {
      BenefitsDetailsUseCase getBenefitDetails = getBenefitDetailsProvider.get();
      cardBenefitsToggleProvider.get();
      throw null;
    }
    BenefitsDetailsUseCase getBenefitDetails = getBenefitDetailsProvider.get();
    CardBenefitsToggle cardBenefitsToggle = cardBenefitsToggleProvider.get();
    BenefitsAnalytics analytics = analyticsProvider.get();
    int latest = stepState;
    int step = (latest ^ 9) + ((latest & 9) << 1);
    phaseState = step % 128;
    int stepParity = step % 2;
    // The router provider is read last, inside the argument list, after the other four values are
    // already in hand.
    BenefitsDetailsViewModel model = newInstance(savedStateHandle, getBenefitDetails, cardBenefitsToggle, analytics, routerProvider.get());
    // Unlike the other updates, this one is a plain addition. With phaseState at 122, left by
    // newInstance, it stores 191 % 128 = 63.
    int last = phaseState + 69;
    stepState = last % 128;
    int lastParity = last % 2;
    return model;
  }

  public static BenefitsDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      BenefitsDetailsUseCase getBenefitDetails, CardBenefitsToggle cardBenefitsToggle,
      BenefitsAnalytics analytics, Router router) {
    int unused = 2 % 2;
    BenefitsDetailsViewModel model = new BenefitsDetailsViewModel(savedStateHandle, getBenefitDetails, cardBenefitsToggle, analytics, router);
    int state = stepState;
    int low = state & 83;
    int high = -(-(state ^ 83 | low));
    int next = (low & high) + (high | low);
    phaseState = next % 128;
    int parity = next % 2;
    return model;
  }
}
