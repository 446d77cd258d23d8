package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountSummaryUseCase;

import dalrolia.InstanceProvider;
import dalrolia.AnalyticsTracker;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import dalrolia.RefreshObserverManager;

import dagger.internal.Factory;

/**
 * Builds AccountBalanceViewModel from five providers. Every get() call creates a new view model
 * and queries each provider again.
 */
public final class AccountBalanceViewModel_Factory implements Factory<AccountBalanceViewModel> {
  private final InstanceProvider<AnalyticsTracker> analyticsProvider;

  private final InstanceProvider<GetDigitalAccountSummaryUseCase> digitalAccountUseCaseProvider;

  private final InstanceProvider<Router> routerProvider;

  private final InstanceProvider<UserInfoHolder> userInfoProvider;

  private final InstanceProvider<RefreshObserverManager> refreshObservableProvider;

  public AccountBalanceViewModel_Factory(InstanceProvider<AnalyticsTracker> analyticsProvider,
      InstanceProvider<GetDigitalAccountSummaryUseCase> digitalAccountUseCaseProvider,
      InstanceProvider<Router> routerProvider, InstanceProvider<UserInfoHolder> userInfoProvider,
      InstanceProvider<RefreshObserverManager> refreshObservableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.digitalAccountUseCaseProvider = digitalAccountUseCaseProvider;
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public AccountBalanceViewModel get() {
    // Arguments follow the constructor's parameter order. Whether instances are shared between
    // view models depends on how each dependency is scoped, not on this factory.
    return newInstance(analyticsProvider.get(), digitalAccountUseCaseProvider.get(), routerProvider.get(), userInfoProvider.get(), refreshObservableProvider.get());
  }

  /**
   * Gives callers that already hold the dependencies a direct way to build the view model. Values
   * are passed through without null checks.
   */
  public static AccountBalanceViewModel newInstance(AnalyticsTracker analytics,
      GetDigitalAccountSummaryUseCase digitalAccountUseCase, Router router,
      UserInfoHolder userInfo, RefreshObserverManager refreshObservable) {
    return new AccountBalanceViewModel(analytics, digitalAccountUseCase, router, userInfo, refreshObservable);
  }
}
