/*
 * Fills the dependency fields of a ShortcutViewModel after it has been built. The constructor
 * stores one Provider per field, and injectMembers asks each one for a value and passes it to the
 * matching static setter, which writes straight into the view model's field. The setters also work
 * alone, so a caller holding the values can set fields without an injector. The injector keeps no
 * other state, so one instance can serve any number of view models, one call per view model.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;
import br.com.cysanex.dalrolia.homebank.features.shortcut.domain.FetchShortcutOrderUseCase;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.Router;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;
import dalrolia.CreditCardStatusHolder;

import dagger.MembersInjector;

public final class ShortcutViewModel_MembersInjector implements MembersInjector<ShortcutViewModel> {
  /**
   * Each of the eleven Provider fields is read only inside injectMembers. Nothing here decides
   * whether get returns a shared object or a new one each time; that comes from whatever supplied
   * the Provider.
   */
  private final Provider<FetchShortcutOrderUseCase> fetchShortcutOrderUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  private final Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector has no side
   * effects. Nothing is checked for null here; a null Provider only fails later, when
   * injectMembers calls get on it.
   */
  public ShortcutViewModel_MembersInjector(
      Provider<FetchShortcutOrderUseCase> fetchShortcutOrderUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<Router> routerProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider) {
    this.fetchShortcutOrderUseCaseProvider = fetchShortcutOrderUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.routerProvider = routerProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.getDigitalAccountStatusUseCaseProvider = getDigitalAccountStatusUseCaseProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.fetchShortcutTogglesUseCaseProvider = fetchShortcutTogglesUseCaseProvider;
    this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.incrementEvaluateAppUseCaseProvider = incrementEvaluateAppUseCaseProvider;
  }

  /**
   * Makes eleven get calls per view model, so two view models mean twenty-two. There is no null
   * check: a null instance raises NullPointerException in the first setter, after the first
   * provider has already been called.
   */
  @Override
  public void injectMembers(ShortcutViewModel instance) {
    // Fields are set one at a time in this fixed order. If a provider throws part way, the fields
    // set before it keep their values and the later ones stay unset. Values are written as
    // returned, so a provider that returns null leaves that field null.
    injectFetchShortcutOrderUseCase(instance, fetchShortcutOrderUseCaseProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCreditCardStatusInfo(instance, creditCardStatusInfoProvider.get());
    injectGetDigitalAccountStatusUseCase(instance, getDigitalAccountStatusUseCaseProvider.get());
    injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    injectFetchShortcutTogglesUseCase(instance, fetchShortcutTogglesUseCaseProvider.get());
    injectGetVoucherUseCase(instance, getVoucherUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    // The last assignment; once it returns, all eleven fields hold a value from this call.
    injectIncrementEvaluateAppUseCase(instance, incrementEvaluateAppUseCaseProvider.get());
  }

  /**
   * Each static setter does a plain field write with no check. It relies on the view model's field
   * being reachable from this package, and a second call simply overwrites the earlier value.
   */
  public static void injectFetchShortcutOrderUseCase(ShortcutViewModel instance,
      FetchShortcutOrderUseCase fetchShortcutOrderUseCase) {
    instance.fetchShortcutOrderUseCase = fetchShortcutOrderUseCase;
  }

  public static void injectUserInfo(ShortcutViewModel instance, UserInfoHolder userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectRouter(ShortcutViewModel instance, Router router) {
    instance.router = router;
  }

  public static void injectCreditCardStatusInfo(ShortcutViewModel instance,
      CreditCardStatusHolder creditCardStatusInfo) {
    instance.creditCardStatusInfo = creditCardStatusInfo;
  }

  public static void injectGetDigitalAccountStatusUseCase(ShortcutViewModel instance,
      GetDigitalAccountStatusUseCase getDigitalAccountStatusUseCase) {
    instance.getDigitalAccountStatusUseCase = getDigitalAccountStatusUseCase;
  }

  public static void injectIsSecurePhoneUseCase(ShortcutViewModel instance,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    instance.isSecurePhoneUseCase = isSecurePhoneUseCase;
  }

  public static void injectFetchShortcutTogglesUseCase(ShortcutViewModel instance,
      FetchShortcutTogglesUseCase fetchShortcutTogglesUseCase) {
    instance.fetchShortcutTogglesUseCase = fetchShortcutTogglesUseCase;
  }

  public static void injectGetVoucherUseCase(ShortcutViewModel instance,
      GetVoucherUseCase getVoucherUseCase) {
    instance.getVoucherUseCase = getVoucherUseCase;
  }

  /**
   * Can be called directly, for example to put a different tracker into a view model that was
   * already injected.
   */
  public static void injectAnalytics(ShortcutViewModel instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCustomRemoteConfig(ShortcutViewModel instance,
      RemoteConfigManager customRemoteConfig) {
    instance.customRemoteConfig = customRemoteConfig;
  }

  public static void injectIncrementEvaluateAppUseCase(ShortcutViewModel instance,
      IncrementEvaluateAppUseCase incrementEvaluateAppUseCase) {
    instance.incrementEvaluateAppUseCase = incrementEvaluateAppUseCase;
  }
}
