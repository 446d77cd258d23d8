/*
 * Fills six fields of a MyCardsViewModel that already exists, under Dagger's MembersInjector
 * contract. The constructor stores one Provider per dependency without calling any of them.
 * injectMembers then asks each provider for a value and passes it to the matching static inject
 * method, which assigns the field directly. The static methods also work alone, so one field can
 * be set without touching the other five.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.DirtyStateStore;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyCardsViewModel_MembersInjector implements MembersInjector<MyCardsViewModel> {
  /**
   * Providers are only stored here; no value is fetched until injectMembers runs, so each
   * injection gets whatever the provider hands out at that moment.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public MyCardsViewModel_MembersInjector(Provider<Router> routerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<DirtyStateStore> dirtyStateProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public void injectMembers(MyCardsViewModel instance) {
    // Fields are set in this fixed order; if a provider's get throws, the fields before it stay
    // assigned and the ones after it are left untouched.
    injectRouter(instance, routerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    injectDirtyState(instance, dirtyStateProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static void injectRouter(MyCardsViewModel instance, Router router) {
    // This direct write means the router field on MyCardsViewModel cannot be private, since this
    // class only shares its package; the same holds for each setter below.
    instance.router = router;
  }

  public static void injectAnalytics(MyCardsViewModel instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(MyCardsViewModel instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectIsSecurePhoneUseCase(MyCardsViewModel instance,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    instance.isSecurePhoneUseCase = isSecurePhoneUseCase;
  }

  public static void injectDirtyState(MyCardsViewModel instance, DirtyStateStore dirtyState) {
    instance.dirtyState = dirtyState;
  }

  public static void injectUserInfo(MyCardsViewModel instance, UserInfoHolder userInfo) {
    instance.userInfo = userInfo;
  }
}
