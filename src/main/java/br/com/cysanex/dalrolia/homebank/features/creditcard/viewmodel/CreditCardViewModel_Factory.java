/*
 * Dagger factory for CreditCardViewModel. It holds one Provider per constructor dependency, and
 * get() calls getViewModel(), which resolves them in constructor order and hands the nine values
 * to the static newInstance. Two static counters, shared by all instances, are rewritten between
 * the resolutions and their parity is checked. On some values a branch queries a provider and then
 * throws instead of continuing.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.CreditCardStatusHolder;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class CreditCardViewModel_Factory implements Factory {
  // Rolling counters updated around each call; their parity decides some paths below.
  private static int sequenceCounter = 1;
  private static int checksumState;

  /**
   * Providers are stored unresolved and queried inside getViewModel, so each model receives
   * whatever instance the binding yields at that moment.
   */
  private final Provider<GetCreditCardUseCase> getCreditCardUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  public CreditCardViewModel_Factory(Provider<GetCreditCardUseCase> getCreditCardUseCaseProvider,
      Provider<Router> routerProvider, Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RefreshObserverManager> refreshObservableProvider) {
    this.getCreditCardUseCaseProvider = getCreditCardUseCaseProvider;
    this.routerProvider = routerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public Object get() {
    // From the initial state (checksumState 0) this gives 57, which is odd, so the direct path
    // runs.
    sequenceCounter = (checksumState + 57) % 128;
    if (sequenceCounter % 2 == 0) {
      getViewModel();
      ((Object) null).hashCode();
      throw null;
    }
    CreditCardViewModel model = getViewModel();
    sequenceCounter = (checksumState + 113) % 128;
    return model;
  }

  public CreditCardViewModel getViewModel() {
    // On the first call sequenceCounter is 57 here, giving 124, which is even, so the early branch
    // is skipped.
    checksumState = (sequenceCounter + 67) % 128;
    if (checksumState % 2 != 0) {
      getCreditCardUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    // The branches above and below query the same providers before throwing, so a provider can be
    // called even on a path that returns no model.
    GetCreditCardUseCase getCreditCardUseCase = getCreditCardUseCaseProvider.get();
    checksumState = (sequenceCounter + 77) % 128;
    Router router = routerProvider.get();
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    checksumState = (sequenceCounter + 51) % 128;
    UserInfoHolder userInfo = userInfoProvider.get();
    sequenceCounter = (checksumState + 33) % 128;
    CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
    // First-call trace: checksumState 108 makes sequenceCounter 141 % 128 = 13, then this line
    // gives 28, which is even, so appConfig and the secure-phone use case resolve normally.
    checksumState = (sequenceCounter + 15) % 128;
    if (checksumState % 2 != 0) {
      appConfigProvider.get();
      isSecurePhoneUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    AppConfig appConfig = appConfigProvider.get();
    IsSecurePhoneUseCase isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    sequenceCounter = (checksumState + 13) % 128;
    // Parity is captured before the analytics provider runs and tested after it. On the first call
    // this is 28 + 13 = 41, which is odd, so the division is skipped.
    final int parity = sequenceCounter % 2;
    AnalyticsTracker analytics = analyticsProvider.get();
    if (parity == 0) {
      int i2 = 88 / 0;
    }
    // refreshObservable is resolved inline as the last argument, after every other provider.
    CreditCardViewModel model = newInstance(getCreditCardUseCase, router, customRemoteConfig, userInfo, creditCardStatusInfo, appConfig, isSecurePhoneUseCase, analytics, refreshObservableProvider.get());
    // On the first call this is 41 + 75 = 116, which is even, so the model is returned and get()
    // then sets sequenceCounter to 229 % 128 = 101.
    checksumState = (sequenceCounter + 75) % 128;
    if (checksumState % 2 != 0) {
      int i3 = 70 / 0;
    }
    return model;
  }

  /**
   * Static builder that needs no providers, though it still updates the shared counter: first call
   * (41 + 87) % 128 = 0, which is even, so the model is returned.
   */
  public static CreditCardViewModel newInstance(GetCreditCardUseCase getCreditCardUseCase,
      Router router, RemoteConfigManager customRemoteConfig, UserInfoHolder userInfo,
      CreditCardStatusHolder creditCardStatusInfo, AppConfig appConfig,
      IsSecurePhoneUseCase isSecurePhoneUseCase, AnalyticsTracker analytics,
      RefreshObserverManager refreshObservable) {
    CreditCardViewModel model = new CreditCardViewModel(getCreditCardUseCase, router, customRemoteConfig, userInfo, creditCardStatusInfo, appConfig, isSecurePhoneUseCase, analytics, refreshObservable);
    checksumState = (sequenceCounter + 87) % 128;
    if (checksumState % 2 != 0) {
      throw null;
    }
    return model;
  }
}
