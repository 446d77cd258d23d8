/*
 * Builds CreditCardBlockedViewModel instances from five providers. get() delegates to
 * getViewModel(), which calls each provider's get() once per call in a fixed order and passes the
 * results to newInstance, which calls the constructor directly. All three methods share the two
 * static counters, update them modulo 128 and throw when a parity test matches.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel;

import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.CreditCardStatusHolder;
import dalrolia.Router;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditCardBlockedViewModel_Factory implements Factory {
  // Counters stepped on every call; certain parities make the call throw.
  private static int branchState = 1;

  /**
   * Stays even while branchState stays odd, because each assignment adds an odd constant to the
   * other counter and reducing by 128 keeps parity. For example, get() first computes 1 + 111 =
   * 112, which is even, and skips its throw.
   */
  private static int branchCounter;

  private final Provider<Router> routerProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public Object get() {
    int step = branchState + 111;
    branchCounter = step % 128;
    CreditCardBlockedViewModel viewModel = getViewModel();
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return viewModel;
  }

  public CreditCardBlockedViewModel_Factory(Provider<Router> routerProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Traced from branchState 1: steps 92 and 160 are even, and the last step, 100 + 87 = 187, is
   * odd, so no throw is taken and branchState ends at 59.
   */
  public CreditCardBlockedViewModel getViewModel() {
    int step = branchState + 91;
    branchCounter = step % 128;
    Router router = routerProvider.get();
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    branchState = (branchCounter + 11) % 128;
    CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
    step = branchState + 57;
    branchCounter = step % 128;
    AppConfig appConfig = appConfigProvider.get();
    LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    branchCounter = (branchState + 39) % 128;
    AnalyticsTracker analytics = analyticsProvider.get();
    branchState = (branchCounter + 11) % 128;
    // newInstance overwrites branchCounter (to 100 in that trace) before the final step reads it.
    CreditCardBlockedViewModel viewModel = newInstance(router, creditCardStatusInfo, appConfig, logoutUseCase, analytics);
    step = branchCounter + 87;
    branchState = step % 128;
    if (step % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    return viewModel;
  }

  /**
   * Takes dependencies that are already resolved, so a view model can be built without providers.
   * It only steps branchCounter and has no parity test.
   */
  public static CreditCardBlockedViewModel newInstance(Router router,
      CreditCardStatusHolder creditCardStatusInfo, AppConfig appConfig, LogoutUseCase logoutUseCase,
      AnalyticsTracker analytics) {
    CreditCardBlockedViewModel viewModel = new CreditCardBlockedViewModel(router, creditCardStatusInfo, appConfig, logoutUseCase, analytics);
    branchCounter = (branchState + 75) % 128;
    return viewModel;
  }
}
