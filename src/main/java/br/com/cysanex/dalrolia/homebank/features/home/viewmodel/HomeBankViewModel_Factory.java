/*
 * Builds HomeBankViewModel for Dagger: get() delegates to getViewModel(), which constructs the
 * model through newInstance with the remote-config and banner providers and then passes each
 * remaining provider's value to HomeBankViewModel_MembersInjector in a fixed order. Between these
 * steps the methods rewrite two static counters, stateIndex and stateCounter, which all three
 * methods and every factory instance share. Each update is a sum with a constant reduced modulo
 * 128, and the parity of some sums decides whether a call returns or throws. Construction has to
 * come first, since every injector call takes the instance newInstance returned.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel;

import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase;
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler;
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ShowThumbRateUseCase;
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.GetSecurePhoneUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.home.domain.FetchHomeBankProductsOrderUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.BannerManager;
import dalrolia.DataStorage;
import dalrolia.DirtyStateStore;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.PushNotificationManager;
import dalrolia.RefreshObserverManager;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

/**
 * Holds one Provider per dependency of HomeBankViewModel; on the path that returns, getViewModel
 * calls get() on each of them exactly once.
 */
public final class HomeBankViewModel_Factory implements Factory {
  /**
   * Static, so shared by every factory instance and by newInstance; each write is a sum of
   * non-negative values with positive constants taken modulo 128, which keeps it within 0..127.
   */
  private static int stateIndex;

  /**
   * Starts at 1, so the first get() computes 1 + 101 = 102.
   */
  private static int stateCounter = 1;

  /**
   * Supplies the first constructor argument; only this provider and personalizationProvider reach
   * the HomeBankViewModel constructor, and the rest go through member injection.
   */
  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<BannerManager> personalizationProvider;

  private final Provider<FetchHomeBankProductsOrderUseCase> fetchHomeBankProductsOrderUseCaseProvider;

  private final Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<GetSecurePhoneUseCase> getSecurePhoneUseCaseProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<PushNotificationManager> dmaProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ShowThumbRateUseCase> showThumbRateUseCaseProvider;

  private final Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider;

  private final Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int counter = stateCounter;
    // Equals counter + 0x65 (101), because (a | b) * 2 - (a ^ b) is a + b; with the initial
    // counter of 1 this gives 102.
    int step = ((counter | 0x65) << 1) - (counter ^ 0x65);
    stateIndex = step % 128;
    // Only an even sum returns the view model; an odd sum builds one, drops it, and throw null
    // raises a NullPointerException.
    if (step % 2 != 0) {
      getViewModel();
      throw null;
    }
    return getViewModel();
  }

  /**
   * Stores the providers without calling them, so no dependency is obtained until getViewModel
   * runs.
   */
  public HomeBankViewModel_Factory(Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<BannerManager> personalizationProvider,
      Provider<FetchHomeBankProductsOrderUseCase> fetchHomeBankProductsOrderUseCaseProvider,
      Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<DirtyStateStore> dirtyStateProvider,
      Provider<GetSecurePhoneUseCase> getSecurePhoneUseCaseProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<PushNotificationManager> dmaProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<Router> routerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ShowThumbRateUseCase> showThumbRateUseCaseProvider,
      Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider,
      Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.personalizationProvider = personalizationProvider;
    this.fetchHomeBankProductsOrderUseCaseProvider = fetchHomeBankProductsOrderUseCaseProvider;
    this.clientIdentificationUseCaseProvider = clientIdentificationUseCaseProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.getSecurePhoneUseCaseProvider = getSecurePhoneUseCaseProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.userInfoProvider = userInfoProvider;
    this.dmaProvider = dmaProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.showThumbRateUseCaseProvider = showThumbRateUseCaseProvider;
    this.evaluateAppUseCaseProvider = evaluateAppUseCaseProvider;
    this.incrementEvaluateAppUseCaseProvider = incrementEvaluateAppUseCaseProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
  }

  public HomeBankViewModel getViewModel() {
    int unused = 2 % 2;
    // Continuing the first call, stateIndex 102 gives 177 and stateCounter 49; 177 is odd, so
    // construction proceeds. An even sum would construct a model, fetch one more dependency, and
    // then raise a NullPointerException.
    int step = stateIndex + 75;
    stateCounter = step % 128;
    if (step % 2 == 0) {
      newInstance(customRemoteConfigProvider.get(), personalizationProvider.get());
      fetchHomeBankProductsOrderUseCaseProvider.get();
      throw null;
    }
    // newInstance also rewrites stateIndex, here to (49 + 91) % 128 = 12, and the counter reads
    // below start from that value.
    HomeBankViewModel instance = newInstance(customRemoteConfigProvider.get(), personalizationProvider.get());
    HomeBankViewModel_MembersInjector.injectFetchHomeBankProductsOrderUseCase(instance, fetchHomeBankProductsOrderUseCaseProvider.get());
    HomeBankViewModel_MembersInjector.injectClientIdentificationUseCase(instance, clientIdentificationUseCaseProvider.get());
    HomeBankViewModel_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    // With stateIndex at 12 this sets stateCounter to 73.
    int step2 = stateIndex + 61;
    stateCounter = step2 % 128;
    int parity2 = step2 % 2;
    HomeBankViewModel_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    HomeBankViewModel_MembersInjector.injectRefreshObservable(instance, refreshObservableProvider.get());
    DirtyStateStore dirtyState = dirtyStateProvider.get();
    int current = stateIndex;
    // XOR plus the doubled AND is plain addition, so this is current + 84 - 1; 12 gives 95.
    int step3 = (current ^ 0x54) + ((current & 0x54) << 1) - 1;
    stateCounter = step3 % 128;
    int parity3 = step3 % 2;
    HomeBankViewModel_MembersInjector.injectDirtyState(instance, dirtyState);
    HomeBankViewModel_MembersInjector.injectGetSecurePhoneUseCase(instance, getSecurePhoneUseCaseProvider.get());
    HomeBankViewModel_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    int current2 = stateIndex;
    // Same form with 0x6a: 12 + 106 - 1 = 117.
    int step4 = (current2 ^ 0x6a) + ((current2 & 0x6a) << 1) - 1;
    stateCounter = step4 % 128;
    int parity4 = step4 % 2;
    HomeBankViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    HomeBankViewModel_MembersInjector.injectDma(instance, dmaProvider.get());
    AnalyticsTracker analytics = analyticsProvider.get();
    int current3 = stateCounter;
    // rest is current3 ^ 0x7b and carry is the shared bits doubled, so step5 becomes current3 +
    // 123; stateCounter 117 gives 240 and stateIndex 112.
    int common = current3 & 0x7b;
    int rest = (current3 | 0x7b) & ~common;
    int carry = -(-(common << 1));
    int step5 = (rest ^ carry) + ((rest & carry) << 1);
    stateIndex = step5 % 128;
    // Both branches inject analytics, router and logout use case in the same order, but the odd
    // branch then divides by zero and raises an ArithmeticException, so only an even step5 reaches
    // the remaining injections.
    if (step5 % 2 != 0) {
      HomeBankViewModel_MembersInjector.injectAnalytics(instance, analytics);
      HomeBankViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
      HomeBankViewModel_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
      int crash = 57 / 0;
    } else {
      HomeBankViewModel_MembersInjector.injectAnalytics(instance, analytics);
      HomeBankViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
      HomeBankViewModel_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    }
    int current4 = stateCounter;
    // mixed is current4 ^ 0xd and carry2 is the doubled shared bits, so step6 is current4 + 13;
    // 117 gives 130, leaving stateIndex at 2.
    int mixed = current4 & ~0xd | ~current4 & 0xd;
    int carry2 = -(-((current4 & 0xd) << 1));
    int step6 = (mixed ^ carry2) + ((carry2 & mixed) << 1);
    stateIndex = step6 % 128;
    int parity6 = step6 % 2;
    HomeBankViewModel_MembersInjector.injectShowThumbRateUseCase(instance, showThumbRateUseCaseProvider.get());
    HomeBankViewModel_MembersInjector.injectEvaluateAppUseCase(instance, evaluateAppUseCaseProvider.get());
    IncrementEvaluateAppUseCase incrementEvaluateAppUseCase = incrementEvaluateAppUseCaseProvider.get();
    int current5 = stateIndex;
    // Equals current5 + 43, so stateIndex 2 gives stateCounter 45.
    int step7 = ((current5 | 0x2b) << 1) - (current5 ^ 0x2b);
    stateCounter = step7 % 128;
    int parity7 = step7 % 2;
    HomeBankViewModel_MembersInjector.injectIncrementEvaluateAppUseCase(instance, incrementEvaluateAppUseCase);
    HomeBankViewModel_MembersInjector.injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    // 45 + 99 leaves stateIndex at 16. stateCounter stays 45, so the next get() computes 45 + 101
    // = 146, which is even and also returns.
    int step8 = stateCounter + 99;
    stateIndex = step8 % 128;
    int parity8 = step8 % 2;
    return instance;
  }

  /**
   * Builds the model from the two constructor arguments alone; a caller must apply the member
   * injections afterwards, as getViewModel does.
   */
  public static HomeBankViewModel newInstance(RemoteConfigManager customRemoteConfig,
      BannerManager personalization) {
    int unused = 2 % 2;
    HomeBankViewModel homeBankViewModel = new HomeBankViewModel(customRemoteConfig, personalization);
    int current = stateCounter;
    int common = current & 0x5b;
    int rest = (current | 0x5b) & ~common;
    int carry = -(-(common << 1));
    // Reduces to current + 0x5b (91) by the same addition rewrite used in getViewModel.
    int step = (rest ^ carry) + ((rest & carry) << 1);
    stateIndex = step % 128;
    int parity = step % 2;
    return homeBankViewModel;
  }
}
