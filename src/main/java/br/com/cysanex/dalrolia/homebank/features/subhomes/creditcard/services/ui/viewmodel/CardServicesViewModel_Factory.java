/*
 * Builds a fully injected CardServicesViewModel on each get() call. get() hands off to
 * createViewModel(), which makes an empty instance through newInstance(). It then takes one value
 * from each of the nine held providers and passes each to the matching static setter in
 * CardServicesViewModel_MembersInjector, in a fixed order. The providers are supplied once at
 * construction and never replaced. The two static int counters are shared by every instance of
 * this class and rewritten on each call; modulo 128 keeps each in the range 0 to 127.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.domain.CardServicesUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.FeatureToggleManager;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServicesViewModel_Factory implements Factory {
  // Counters driving the parity guards in the methods below.
  private static int guardSeed = 1;

  /**
   * Static, so its value carries over between calls and between factory instances; get() writes
   * it, and createViewModel() and newInstance() read it.
   */
  private static int guardState;

  /**
   * The nine provider fields are listed in the same order in which createViewModel() injects their
   * values.
   */
  private final Provider<CardServicesUseCase> cardServicesUseCaseProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FeatureToggleManager> featureToggleStatusProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  private final Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  /**
   * Only stores the providers and queries none of them, so resolving dependencies waits until
   * createViewModel() runs.
   */
  public CardServicesViewModel_Factory(Provider<CardServicesUseCase> cardServicesUseCaseProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<Router> routerProvider,
      Provider<FeatureToggleManager> featureToggleStatusProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.cardServicesUseCaseProvider = cardServicesUseCaseProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.routerProvider = routerProvider;
    this.featureToggleStatusProvider = featureToggleStatusProvider;
    this.analyticsProvider = analyticsProvider;
    this.fetchShortcutTogglesUseCaseProvider = fetchShortcutTogglesUseCaseProvider;
    this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    // Worked case: with guardSeed at its initial 1, step is 1 + 0x17 = 24, which is even, so the
    // call falls through to the plain return of createViewModel().
    int step = guardSeed + 0x17;
    guardState = step % 128;
    if (step % 2 != 0) {
      createViewModel();
      ((Object) null).hashCode();
      throw null;
    }
    return createViewModel();
  }

  /**
   * Uses field injection rather than constructor arguments: the object exists first and its nine
   * fields are then set one by one. Each provider's get() is called once per view model, so
   * whether two view models share a dependency depends on what that provider returns.
   */
  public CardServicesViewModel createViewModel() {
    int step = guardState + 81;
    guardSeed = step % 128;
    CardServicesViewModel instance = newInstance();
    // Java evaluates the provider call before the setter runs, so a provider that throws here
    // aborts construction before any field is written.
    CardServicesViewModel_MembersInjector.injectCardServicesUseCase(instance, cardServicesUseCaseProvider.get());
    step = guardState + 0x1b;
    guardSeed = step % 128;
    CardServicesViewModel_MembersInjector.injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    if (step % 2 == 0) {
      int fault = 57 / 0;
    }
    CardServicesViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    FeatureToggleManager featureToggleStatus = featureToggleStatusProvider.get();
    step = guardState + 0x4f;
    guardSeed = step % 128;
    CardServicesViewModel_MembersInjector.injectFeatureToggleStatusProvider(instance, featureToggleStatus);
    AnalyticsTracker analytics = analyticsProvider.get();
    if (step % 2 == 0) {
      throw null;
    }
    step = guardSeed + 0x2e - 1;
    guardState = step % 128;
    CardServicesViewModel_MembersInjector.injectAnalytics(instance, analytics);
    CardServicesViewModel_MembersInjector.injectFetchShortcutTogglesUseCase(instance, fetchShortcutTogglesUseCaseProvider.get());
    step = guardState + 0xd;
    guardSeed = step % 128;
    CardServicesViewModel_MembersInjector.injectGetVoucherUseCase(instance, getVoucherUseCaseProvider.get());
    if (step % 2 == 0) {
      int fault = 14 / 0;
    }
    CardServicesViewModel_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    UserInfoHolder userInfo = userInfoProvider.get();
    step = guardState + 0x61;
    guardSeed = step % 128;
    CardServicesViewModel_MembersInjector.injectUserInfo(instance, userInfo);
    step = guardState + 9;
    guardSeed = step % 128;
    if (step % 2 == 0) {
      int fault = 69 / 0;
    }
    return instance;
  }

  /**
   * Only calls the no-argument constructor, so the result has none of the nine dependencies set.
   * Direct callers must inject it themselves, for example through
   * CardServicesViewModel_MembersInjector.injectMembers.
   */
  public static CardServicesViewModel newInstance() {
    CardServicesViewModel instance = new CardServicesViewModel();
    int step = guardState + 0x4c - 1;
    guardSeed = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }
}
