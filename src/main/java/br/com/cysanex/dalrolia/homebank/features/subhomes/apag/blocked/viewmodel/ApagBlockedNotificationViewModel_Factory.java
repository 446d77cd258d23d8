/*
 * Builds ApagBlockedNotificationViewModel for Dagger. get hands off to getViewModel, which fetches
 * the status use case, user info, router, secure-phone use case and analytics from their providers
 * and passes them to the static newInstance constructor wrapper. Each step also rewrites the
 * shared static counters stateOne and stateTwo. At several points the parity of a counter sum
 * decides whether a call returns or throws, so the counters' history across calls matters.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagStatusUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ApagBlockedNotificationViewModel_Factory implements Factory {
  /**
   * The five providers are read only in getViewModel, each once on its normal path, in the same
   * order as the constructor parameters.
   */
  private final Provider<GetApagStatusUseCase> getApagStatusUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<Router> routerProvider;

  // Counters advanced by the arithmetic in every method.
  private static int stateOne = 1;
  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private static int stateTwo;

  public ApagBlockedNotificationViewModel_Factory(
      Provider<GetApagStatusUseCase> getApagStatusUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<Router> routerProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getApagStatusUseCaseProvider = getApagStatusUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.routerProvider = routerProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int counter = stateTwo;
    // step is stateTwo + 9. From the initial stateTwo of 0 it is 9, which is odd, so the second
    // getViewModel call supplies the result.
    int step = (counter ^ 9) + ((counter & 9) << 1);
    stateOne = step % 128;
    if (step % 2 == 0) {
      getViewModel();
      ((Object) null).hashCode();
      throw null;
    }
    return getViewModel();
  }

  public ApagBlockedNotificationViewModel getViewModel() {
    int zero = 2 % 2;
    int counter1 = stateOne;
    // Each step in this method is a plain sum in disguise: stateOne + 31 here, then + 81, + 111, +
    // 25, and + 67 below. From a fresh start, with stateOne at 9 after get, the sums are 40, 121,
    // 232, 146 and 85. Neither throwing branch is taken, and the counters end at stateOne 85 and
    // stateTwo 18.
    int step1 = (counter1 & 0x20) + (counter1 | 0x20) - 1;
    stateTwo = step1 % 128;
    int parity1 = step1 % 2;
    GetApagStatusUseCase getApagStatusUseCase = getApagStatusUseCaseProvider.get();
    int counter2 = stateTwo;
    int step2 = ((counter2 ^ 0x51 | counter2 & 0x51) << 1) - (~counter2 & 0x51 | counter2 & ~0x51);
    stateOne = step2 % 128;
    if (step2 % 2 == 0) {
      UserInfoHolder userInfo = userInfoProvider.get();
      throw null;
    }
    UserInfoHolder userInfo = userInfoProvider.get();
    Provider<Router> routerProvider = this.routerProvider;
    int counter3 = stateOne;
    int step3 = (counter3 & 0x6f) + (counter3 | 0x6f);
    stateTwo = step3 % 128;
    // On the odd branch both the Router and the IsSecurePhoneUseCase providers are invoked before
    // the throw, the same as on the normal path.
    if (step3 % 2 != 0) {
      Router router = routerProvider.get();
      isSecurePhoneUseCaseProvider.get();
      throw null;
    }
    Router router = routerProvider.get();
    IsSecurePhoneUseCase isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    AnalyticsTracker analytics = analyticsProvider.get();
    int counter4 = stateOne;
    int step4 = -2 - ~((counter4 & 0x1a) + (counter4 | 0x1a));
    stateTwo = step4 % 128;
    int parity4 = step4 % 2;
    ApagBlockedNotificationViewModel model = newInstance(getApagStatusUseCase, userInfo, router, isSecurePhoneUseCase, analytics);
    int counter5 = stateTwo;
    int step5 = (counter5 ^ 0x43) + ((counter5 & 0x43) << 1);
    stateOne = step5 % 128;
    int parity5 = step5 % 2;
    return model;
  }

  public static ApagBlockedNotificationViewModel newInstance(GetApagStatusUseCase getApagStatusUseCase,
      UserInfoHolder userInfo, Router router, IsSecurePhoneUseCase isSecurePhoneUseCase,
      AnalyticsTracker analytics) {
    int zero = 2 % 2;
    ApagBlockedNotificationViewModel model = new ApagBlockedNotificationViewModel(getApagStatusUseCase, userInfo, router, isSecurePhoneUseCase, analytics);
    // stateTwo + 67 is stored in stateOne. The parity is computed but does not change the returned
    // model.
    int step = stateTwo + 67;
    stateOne = step % 128;
    int parity = step % 2;
    return model;
  }
}
