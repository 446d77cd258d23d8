/*
 * Assembles MyCardsViewModel in two stages. newInstance calls the no-argument constructor, then
 * get fills six fields through MyCardsViewModel_MembersInjector, one per provider held here. The
 * constructor never receives these dependencies, so any code in the view model that reads them
 * must run after get returns.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.DirtyStateStore;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class MyCardsViewModel_Factory implements Factory<MyCardsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public MyCardsViewModel_Factory(Provider<Router> routerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<DirtyStateStore> dirtyStateProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public MyCardsViewModel get() {
    // Injection comes after construction, so the instance briefly exists with all six fields
    // unset; only the object that is returned is complete.
    MyCardsViewModel instance = newInstance();
    // The six inject calls run in a fixed order, router first and user info last, and each takes a
    // new value from its provider.
    MyCardsViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    MyCardsViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MyCardsViewModel_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    MyCardsViewModel_MembersInjector.injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    MyCardsViewModel_MembersInjector.injectDirtyState(instance, dirtyStateProvider.get());
    MyCardsViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    return instance;
  }

  /**
   * Unlike get, it sets none of the six injected fields and returns only the bare view model.
   */
  public static MyCardsViewModel newInstance() {
    return new MyCardsViewModel();
  }
}
