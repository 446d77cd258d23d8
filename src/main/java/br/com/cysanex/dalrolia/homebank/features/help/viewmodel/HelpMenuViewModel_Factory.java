/*
 * Creates HelpMenuViewModel objects for Dagger from five injected providers. get() calls
 * getHelpMenuViewModel(), which asks the router, app config, user info, remote config and
 * analytics providers in that order and passes the results to the static newInstance(), the only
 * place the constructor is called. Every method also rewrites the static counters stateCode and
 * flowCounter, which all instances share, so each computed value depends on every earlier call.
 */
package br.com.cysanex.dalrolia.homebank.features.help.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class HelpMenuViewModel_Factory implements Factory {
  // Counters that drive the opaque branches below.
  private static int stateCode = 1;
  /**
   * Starts at zero and, being static, carries over between factory instances and between calls.
   */
  private static int flowCounter;

  /**
   * This and the other four provider fields are final and assigned only by the constructor; each
   * is queried again on every get().
   */
  private final Provider<Router> routerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public Object get() {
    int unusedParity = 2 % 2;
    // With flowCounter at 0 this gives 53, so stateCode is 53 before getHelpMenuViewModel reads
    // it.
    int next = flowCounter + 53;
    stateCode = next % 128;
    int parity = next % 2;
    HelpMenuViewModel model = getHelpMenuViewModel();
    int current = flowCounter;
    int sum = (current ^ 0xd) + ((current & 0xd) << 1);
    stateCode = sum % 128;
    if (sum % 2 == 0) {
      int divideTrap = 94 / 0;
    }
    return model;
  }

  public HelpMenuViewModel_Factory(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public HelpMenuViewModel getHelpMenuViewModel() {
    int unusedParity = 2 % 2;
    int routerCurrent = flowCounter;
    // XOR plus doubled carry, then (a & b) + (a | b), adds 109 to flowCounter; from 0 the sum is
    // 109.
    int routerXor = routerCurrent ^ 0x6d;
    int routerCarry = -(-((routerCurrent & 0x6d) << 1));
    int routerSum = (routerXor & routerCarry) + (routerCarry | routerXor);
    stateCode = routerSum % 128;
    int routerParity = routerSum % 2;
    Router router = routerProvider.get();
    int configCurrent = flowCounter;
    // Twice the OR minus the XOR equals the plain sum, here flowCounter + 25.
    int configSum = ((configCurrent | 0x19) << 1) - (configCurrent ^ 0x19);
    stateCode = configSum % 128;
    int configParity = configSum % 2;
    AppConfig appConfig = appConfigProvider.get();
    int userCurrent = stateCode;
    int userXor = userCurrent ^ 0x11;
    int userCarry = (userCurrent & 0x11) << 1;
    int userSum = (userXor ^ userCarry) + ((userCarry & userXor) << 1);
    flowCounter = userSum % 128;
    int userParity = userSum % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    int remoteCurrent = stateCode;
    int remoteMasked = remoteCurrent & 0x25;
    int remoteSum = ((remoteCurrent ^ 0x25 | remoteMasked) << 1) - ~-((remoteCurrent | 0x25) & ~remoteMasked) - 1;
    flowCounter = remoteSum % 128;
    if (remoteSum % 2 != 0) {
      RemoteConfigManager remoteConfig = remoteConfigProvider.get();
      throw null;
    }
    RemoteConfigManager remoteConfig = remoteConfigProvider.get();
    int analyticsCurrent = flowCounter;
    int analyticsOr = analyticsCurrent | 0x25;
    int analyticsShifted = analyticsOr << 1;
    int analyticsNegated = -(~(analyticsCurrent & 0x25) & analyticsOr);
    int analyticsSum = (analyticsShifted ^ analyticsNegated) + ((analyticsNegated & analyticsShifted) << 1);
    stateCode = analyticsSum % 128;
    if (analyticsSum % 2 == 0) {
      AnalyticsTracker analytics = analyticsProvider.get();
      throw null;
    }
    // The analytics tracker is fetched here, last of the five, right before construction.
    HelpMenuViewModel model = newInstance(router, appConfig, userInfo, remoteConfig, analyticsProvider.get());
    int next = stateCode + 63;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int divideTrap = 7 / 0;
    }
    return model;
  }

  /**
   * Static, so code outside the factory can build the model from ready dependencies, but it still
   * moves the shared counters.
   */
  public static HelpMenuViewModel newInstance(Router router, AppConfig appConfig,
      UserInfoHolder userInfo, RemoteConfigManager remoteConfig, AnalyticsTracker analytics) {
    int unusedParity = 2 % 2;
    HelpMenuViewModel model = new HelpMenuViewModel(router, appConfig, userInfo, remoteConfig, analytics);
    int current = stateCode;
    // Equals stateCode + 19; with stateCode 53 the result is 72.
    int sum = (current ^ 0x14) + ((current & 0x14) << 1) - 1;
    flowCounter = sum % 128;
    if (sum % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }
}
