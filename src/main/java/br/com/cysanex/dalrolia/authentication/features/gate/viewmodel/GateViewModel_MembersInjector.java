/*
 * Writes GateViewModel's ten dependencies into the fields of an instance that already exists. The
 * instance variant takes one value from each stored Provider and hands it to a matching static
 * setter. The static setters take the value directly, so GateViewModel_Factory reuses them after
 * building a new object. Each setter assigns the field straight from this class, which means those
 * fields can be neither private nor final.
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

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GateViewModel_MembersInjector implements MembersInjector<GateViewModel> {
  // These mirror the factory's providers one for one; both classes must list the same dependencies
  // in the same order for the two injection paths to agree.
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

  // Only keeps the providers; each provider is called only when injectMembers runs.
  public GateViewModel_MembersInjector(Provider<Router> routerProvider,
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

  // Overwrites all ten fields on the given instance, calling each provider once. Calling it twice
  // replaces every field with fresh provider results, and a provider that throws leaves the
  // earlier fields already set.
  @Override
  public void injectMembers(GateViewModel instance) {
    injectRouter(instance, routerProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    injectMarketingCloud(instance, marketingCloudProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCreditCardStatusInfo(instance, creditCardStatusInfoProvider.get());
    injectDigitalAccountStatusInfo(instance, digitalAccountStatusInfoProvider.get());
    injectFetchFeatureFlagsUseCase(instance, fetchFeatureFlagsUseCaseProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  // Each static setter is a single plain field assignment with no null check, so passing null
  // stores null in the view model.
  public static void injectRouter(GateViewModel instance, Router router) {
    instance.router = router;
  }

  public static void injectUserInfo(GateViewModel instance, UserInfoHolder userInfo) {
    instance.userInfo = userInfo;
  }

  // Sets the field named customRemoteConfig from a RemoteConfigManager; the type and field names
  // differ, so search by field name when tracing uses.
  public static void injectCustomRemoteConfig(GateViewModel instance,
      RemoteConfigManager customRemoteConfig) {
    instance.customRemoteConfig = customRemoteConfig;
  }

  // The field customSharedPreferences holds a PreferencesStorage, not a platform SharedPreferences
  // object.
  public static void injectCustomSharedPreferences(GateViewModel instance,
      PreferencesStorage customSharedPreferences) {
    instance.customSharedPreferences = customSharedPreferences;
  }

  public static void injectMarketingCloud(GateViewModel instance,
      MarketingCloudPushManager marketingCloud) {
    instance.marketingCloud = marketingCloud;
  }

  public static void injectAnalytics(GateViewModel instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCreditCardStatusInfo(GateViewModel instance,
      CreditCardStatusHolder creditCardStatusInfo) {
    instance.creditCardStatusInfo = creditCardStatusInfo;
  }

  public static void injectDigitalAccountStatusInfo(GateViewModel instance,
      DigitalAccountStatusHolder digitalAccountStatusInfo) {
    instance.digitalAccountStatusInfo = digitalAccountStatusInfo;
  }

  // The field fetchFeatureFlagsUseCase receives a FetchFeatureTogglesUseCase from the toggle
  // domain package.
  public static void injectFetchFeatureFlagsUseCase(GateViewModel instance,
      FetchFeatureTogglesUseCase fetchFeatureFlagsUseCase) {
    instance.fetchFeatureFlagsUseCase = fetchFeatureFlagsUseCase;
  }

  // Last setter in both injection sequences, so appConfig is the final field set before the
  // instance is used.
  public static void injectAppConfig(GateViewModel instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
