/*
 * Builds AccountBalanceViewModel instances for Dagger from five providers, one per constructor
 * argument, held as final fields. get() pulls a value from every provider and passes them to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * with values already in hand.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountSummaryUseCase;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import dalrolia.RefreshObserverManager;

import dagger.internal.Factory;

public final class AccountBalanceViewModel_Factory implements Factory<AccountBalanceViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetDigitalAccountSummaryUseCase> digitalAccountUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  public AccountBalanceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetDigitalAccountSummaryUseCase> digitalAccountUseCaseProvider,
      Provider<Router> routerProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<RefreshObserverManager> refreshObservableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.digitalAccountUseCaseProvider = digitalAccountUseCaseProvider;
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public AccountBalanceViewModel get() {
    // Each call asks all five providers again and builds a new view model, so whether the
    // collaborators are shared depends on the providers passed in. The argument order must match
    // the constructor's.
    return newInstance(analyticsProvider.get(), digitalAccountUseCaseProvider.get(), routerProvider.get(), userInfoProvider.get(), refreshObservableProvider.get());
  }

  /**
   * Does no null checks and passes its arguments straight to the constructor.
   */
  public static AccountBalanceViewModel newInstance(AnalyticsTracker analytics,
      GetDigitalAccountSummaryUseCase digitalAccountUseCase, Router router,
      UserInfoHolder userInfo, RefreshObserverManager refreshObservable) {
    return new AccountBalanceViewModel(analytics, digitalAccountUseCase, router, userInfo, refreshObservable);
  }
}
