/*
 * Builds a fresh GateViewModel on each get() call and fills its ten dependencies. Each dependency
 * comes from its own Provider, called once per build, and is written into the object through the
 * static setters of GateViewModel_MembersInjector. The view model is first made with its
 * no-argument constructor, and its fields are set only afterwards. So GateViewModel's constructor
 * cannot rely on any of these dependencies, and they become usable only once get() has returned.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.viewmodel;

import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.CreditCardStatusHolder;
import dalrolia.DigitalAccountStatusHolder;
import dalrolia.MarketingCloudPushManager;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GateViewModel_Factory implements Factory<GateViewModel> {
  // One Provider per injected field; each is asked for a value on every get(), so a view model
  // receives whatever instance that provider yields at that moment.
  private final Provider<Router> routerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<MarketingCloudPushManager> marketingCloudProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider;

  private final Provider<FetchFeatureTogglesUseCase> fetchFeatureFlagsUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  // Only stores the providers; no provider is called here, so resolving dependencies is deferred
  // until get().
  public GateViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<MarketingCloudPushManager> marketingCloudProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider,
      Provider<FetchFeatureTogglesUseCase> fetchFeatureFlagsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.marketingCloudProvider = marketingCloudProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.digitalAccountStatusInfoProvider = digitalAccountStatusInfoProvider;
    this.fetchFeatureFlagsUseCaseProvider = fetchFeatureFlagsUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  // Construction must come before injection because the setters need an existing instance; if any
  // provider throws, the exception propagates and the partly filled object is never returned.
  @Override
  public GateViewModel get() {
    GateViewModel pojoInstance = newInstance();
    // The fields are set in the same fixed order as in injectMembers, router first and appConfig
    // last, so both paths call the providers in one sequence.
    GateViewModel_MembersInjector.injectRouter(pojoInstance, routerProvider.get());
    GateViewModel_MembersInjector.injectUserInfo(pojoInstance, userInfoProvider.get());
    GateViewModel_MembersInjector.injectCustomRemoteConfig(pojoInstance, customRemoteConfigProvider.get());
    GateViewModel_MembersInjector.injectCustomSharedPreferences(pojoInstance, customSharedPreferencesProvider.get());
    GateViewModel_MembersInjector.injectMarketingCloud(pojoInstance, marketingCloudProvider.get());
    GateViewModel_MembersInjector.injectAnalytics(pojoInstance, analyticsProvider.get());
    GateViewModel_MembersInjector.injectCreditCardStatusInfo(pojoInstance, creditCardStatusInfoProvider.get());
    GateViewModel_MembersInjector.injectDigitalAccountStatusInfo(pojoInstance, digitalAccountStatusInfoProvider.get());
    GateViewModel_MembersInjector.injectFetchFeatureFlagsUseCase(pojoInstance, fetchFeatureFlagsUseCaseProvider.get());
    GateViewModel_MembersInjector.injectAppConfig(pojoInstance, appConfigProvider.get());
    return pojoInstance;
  }

  // Public and static so callers can create a bare GateViewModel with none of its fields set;
  // anything using it must inject the members itself before use.
  public static GateViewModel newInstance() {
    return new GateViewModel();
  }
}
