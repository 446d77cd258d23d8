/*
 * Builds DigitalAccountViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. get() pulls a value from each provider and passes all seven to newInstance, which
 * calls the view model constructor in a fixed argument order. Providers are held rather than
 * values, so each get() call asks every provider again, and whether it gets a shared or new object
 * is decided by that provider, not here.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountSummaryUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class DigitalAccountViewModel_Factory implements Factory<DigitalAccountViewModel> {
  private final Provider<GetDigitalAccountSummaryUseCase> getDigitalAccountSummaryUseCaseProvider;

  private final Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  // Keeps the providers without calling them, so no dependency is created until get() runs. Each
  // provider is stored in the field matching its parameter, and get() later forwards them in this
  // same order.
  public DigitalAccountViewModel_Factory(
      Provider<GetDigitalAccountSummaryUseCase> getDigitalAccountSummaryUseCaseProvider,
      Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider,
      Provider<Router> routerProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getDigitalAccountSummaryUseCaseProvider = getDigitalAccountSummaryUseCaseProvider;
    this.getDigitalAccountStatusUseCaseProvider = getDigitalAccountStatusUseCaseProvider;
    this.routerProvider = routerProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DigitalAccountViewModel get() {
    // Providers are read left to right in the constructor's parameter order. If any provider
    // throws, no view model is built and the exception propagates to the caller.
    return newInstance(getDigitalAccountSummaryUseCaseProvider.get(), getDigitalAccountStatusUseCaseProvider.get(), routerProvider.get(), refreshObservableProvider.get(), isSecurePhoneUseCaseProvider.get(), userInfoProvider.get(), analyticsProvider.get());
  }

  // Static, so a caller that already holds all seven dependencies can build the view model without
  // a factory instance. It does no null checks and passes each argument straight to the
  // constructor.
  public static DigitalAccountViewModel newInstance(
      GetDigitalAccountSummaryUseCase getDigitalAccountSummaryUseCase,
      GetDigitalAccountStatusUseCase getDigitalAccountStatusUseCase, Router router,
      RefreshObserverManager refreshObservable, IsSecurePhoneUseCase isSecurePhoneUseCase,
      UserInfoHolder userInfo, AnalyticsTracker analytics) {
    return new DigitalAccountViewModel(getDigitalAccountSummaryUseCase, getDigitalAccountStatusUseCase, router, refreshObservable, isSecurePhoneUseCase, userInfo, analytics);
  }
}
