/*
 * Sets the five view model fields that are not constructor parameters. injectMembers pulls one
 * value from each held provider and passes it to the matching static setter. The view model
 * factory calls those same setters directly after construction, in the same order. Each setter
 * assigns the field on the instance directly, so those fields must stay visible to this package.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.CreditCardStatusHolder;
import dalrolia.DirtyStateStore;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class ValidatePinUnblockCreditCardViewModel_MembersInjector implements MembersInjector<ValidatePinUnblockCreditCardViewModel> {
  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  /**
   * Holds the providers only. Values are requested when injectMembers runs, once per provider per
   * call.
   */
  public ValidatePinUnblockCreditCardViewModel_MembersInjector(
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<Router> routerProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<DirtyStateStore> dirtyStateProvider) {
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.dirtyStateProvider = dirtyStateProvider;
  }

  /**
   * Each call fetches values from all five providers and overwrites any fields already set, so
   * injecting the same instance twice replaces its earlier dependencies.
   */
  @Override
  public void injectMembers(ValidatePinUnblockCreditCardViewModel instance) {
    injectCreditCardStatusInfo(instance, creditCardStatusInfoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    injectDirtyState(instance, dirtyStateProvider.get());
  }

  /**
   * Assigns without checks: a null argument leaves the field null, and a later call replaces any
   * earlier value.
   */
  public static void injectCreditCardStatusInfo(
      ValidatePinUnblockCreditCardViewModel instance,
      CreditCardStatusHolder creditCardStatusInfo) {
    instance.creditCardStatusInfo = creditCardStatusInfo;
  }

  public static void injectAnalytics(ValidatePinUnblockCreditCardViewModel instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectRouter(ValidatePinUnblockCreditCardViewModel instance, Router router) {
    instance.router = router;
  }

  public static void injectCustomRemoteConfig(ValidatePinUnblockCreditCardViewModel instance,
      RemoteConfigManager customRemoteConfig) {
    instance.customRemoteConfig = customRemoteConfig;
  }

  public static void injectDirtyState(ValidatePinUnblockCreditCardViewModel instance,
      DirtyStateStore dirtyState) {
    instance.dirtyState = dirtyState;
  }
}
