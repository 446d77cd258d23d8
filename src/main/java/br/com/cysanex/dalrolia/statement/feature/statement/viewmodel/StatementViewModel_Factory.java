/*
 * Builds a new StatementViewModel each time get() is called. The constructor captures nine
 * providers. createViewModel asks each for one instance, in the order of the view model's
 * constructor parameters, and hands the results to the static newInstance, the only place here
 * that calls the constructor. The two static counters are shared by every factory instance and by
 * all three methods; each step adds a constant to one and stores the result, reduced modulo 128,
 * in the other.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel;

import br.com.cysanex.dalrolia.statement.feature.statement.domain.GetInsuranceAvailableStatusUseCase;
import br.com.cysanex.dalrolia.statement.feature.statement.domain.GetStatementUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.StatementMonthsHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class StatementViewModel_Factory implements Factory {
  // Counters mixed on each call; they only steer the branches below.
  private static int nextState = 1;

  private static int lastState;
  /**
   * One provider per StatementViewModel constructor argument. None of them is invoked until
   * createViewModel runs, so constructing the factory resolves no dependencies.
   */
  private final Provider<GetStatementUseCase> statementUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<GetInsuranceAvailableStatusUseCase> insuranceAvailableStatusUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<StatementMonthsHolder> statementInfoProvider;

  public StatementViewModel_Factory(Provider<GetStatementUseCase> statementUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<GetInsuranceAvailableStatusUseCase> insuranceAvailableStatusUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<Router> routerProvider, Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<StatementMonthsHolder> statementInfoProvider) {
    this.statementUseCaseProvider = statementUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.insuranceAvailableStatusUseCaseProvider = insuranceAvailableStatusUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.routerProvider = routerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.statementInfoProvider = statementInfoProvider;

  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    // -2 - ~x equals x - 1, so this is nextState + 113. Starting from nextState 1, ~115 is -116
    // and the result is 114.
    int sum = -2 - ~(nextState + 114);
    lastState = sum % 128;
    StatementViewModel model;
    if (sum % 2 != 0) {
      model = createViewModel();
      int crash = 11 / 0;
    } else {
      model = createViewModel();
    }
    return model;
  }

  public StatementViewModel createViewModel() {
    int zero = 2 % 2;
    int state = lastState;
    int both = state & 73;
    int either = (state | 73) & ~both;
    int carry = both << 1;
    int sum = ((either | carry) << 1) - (either ^ carry);
    nextState = sum % 128;
    int parity = sum % 2;
    // Each provider is asked once per view model. A provider that hands out new objects therefore
    // gives every view model its own instance, while a provider that returns a shared one is
    // shared across them.
    GetStatementUseCase statementUseCase = statementUseCaseProvider.get();
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    int sum2 = nextState + 63;
    lastState = sum2 % 128;
    int parity2 = sum2 % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    GetInsuranceAvailableStatusUseCase insuranceUseCase = insuranceAvailableStatusUseCaseProvider.get();
    int state3 = lastState;
    int both3 = state3 & 45;
    int either3 = -(-(state3 ^ 45 | both3));
    int sum3 = (both3 ^ either3) + ((either3 & both3) << 1);
    nextState = sum3 % 128;
    AnalyticsTracker analytics;
    if (sum3 % 2 == 0) {
      analytics = analyticsProvider.get();
      int crash = 8 / 0;
    } else {
      analytics = analyticsProvider.get();
    }
    int state4 = nextState;
    int both4 = state4 & 91;
    int sum4 = both4 - ~-(-(state4 ^ 91 | both4)) - 1;
    lastState = sum4 % 128;
    int parity4 = sum4 % 2;
    PreferencesStorage preferences = customSharedPreferencesProvider.get();
    Router router = routerProvider.get();
    int state5 = lastState;
    // The xor term plus the doubled and term equals state + 19; for example, a state of 0 gives 19
    // and a state of 5 gives 24.
    int sum5 = (state5 & ~19 | ~state5 & 19) + ((state5 & 19) << 1);
    nextState = sum5 % 128;
    if (sum5 % 2 == 0) {
      RemoteConfigManager unusedRemoteConfig = customRemoteConfigProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    RemoteConfigManager remoteConfig = customRemoteConfigProvider.get();
    AppConfig appConfig = appConfigProvider.get();
    StatementMonthsHolder statementInfo = statementInfoProvider.get();
    int state6 = lastState;
    int both6 = state6 & 9;
    int sum6 = ((state6 | 9) & ~both6) + (both6 << 1);
    nextState = sum6 % 128;
    int parity6 = sum6 % 2;
    // Construction is delegated to the static newInstance, so code that already holds resolved
    // dependencies can build the view model without going through the providers.
    StatementViewModel model = newInstance(statementUseCase, userInfo, insuranceUseCase, analytics, preferences, router, remoteConfig, appConfig, statementInfo);
    int state7 = nextState;
    int both7 = state7 & 123;
    int either7 = -(-(state7 ^ 123 | both7));
    int sum7 = ((both7 | either7) << 1) - (either7 ^ both7);
    lastState = sum7 % 128;
    int parity7 = sum7 % 2;
    return model;
  }

  public static StatementViewModel newInstance(GetStatementUseCase statementUseCase,
      UserInfoHolder userInfoHolder,
      GetInsuranceAvailableStatusUseCase getInsuranceAvailableStatusUseCase,
      AnalyticsTracker analyticsTracker,
      PreferencesStorage customSharedPreferences, Router router,
      RemoteConfigManager customRemoteConfig, AppConfig appConfig,
      StatementMonthsHolder statementInfo) {

    int zero = 2 % 2;
    // A fresh StatementViewModel is created on every call, and the factory keeps no reference to
    // it afterwards.
    StatementViewModel model = new StatementViewModel(statementUseCase, userInfoHolder, getInsuranceAvailableStatusUseCase, analyticsTracker, customSharedPreferences, router, customRemoteConfig, appConfig, statementInfo);
    int state = lastState;
    int doubled = (state | 55) << 1;
    int negated = -(~state & 55 | state & ~55);
    // doubled is 2 × (state | 55) and negated is -(state ^ 55); their sum is state + 55. A state
    // of 0 gives 110 - 55 = 55.
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    nextState = sum % 128;
    if (sum % 2 == 0) {
      int crash = 13 / 0;
    }
    return model;
  }
}
