/*
 * Builds a SelectCellPhoneViewModel for Dagger. get calls getViewModel, which reads the analytics
 * tracker, user info holder, card and account registration fetch use cases and registration data
 * holder in that order, then hands all five to newInstance. Every instance shares the static
 * counters. state is written only as seed plus an odd constant and seed only as state plus an odd
 * constant, both modulo 128. From seed 1 and state 0, those parities reach the returning path at
 * each check, provided calls do not interleave across threads.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase;
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SelectCellPhoneViewModel_Factory implements Factory {
  // Rolling counters whose parity selects the failure branches below.
  private static int state;

  private static int seed = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<FetchCardRegistrationDataUseCase> cardRegistrationDataUseCaseProvider;

  private final Provider<FetchAccountRegistrationDataUseCase> accountRegistrationDataUseCaseProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  public SelectCellPhoneViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<FetchCardRegistrationDataUseCase> cardRegistrationDataUseCaseProvider,
      Provider<FetchAccountRegistrationDataUseCase> accountRegistrationDataUseCaseProvider,
      Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.cardRegistrationDataUseCaseProvider = cardRegistrationDataUseCaseProvider;
    this.accountRegistrationDataUseCaseProvider = accountRegistrationDataUseCaseProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  @Override
  public Object get() {
    // On the first call this is 0 + 71 = 71, which is odd, so getViewModel runs once and its model
    // is returned.
    int next = state + 71;
    seed = next % 128;
    if (next % 2 == 0) {
      getViewModel();
      throw new NullPointerException();
    }
    return getViewModel();
  }

  public SelectCellPhoneViewModel getViewModel() {
    // With seed 71 this is 120, which is even, so the analytics provider is read and construction
    // continues.
    int next = seed + 49;
    state = next % 128;
    if (next % 2 != 0) {
      analyticsProvider.get();
      throw new NullPointerException();
    }
    AnalyticsTracker analytics = analyticsProvider.get();
    UserInfoHolder userInfo = userInfoProvider.get();
    next = seed + 35;
    state = next % 128;
    FetchCardRegistrationDataUseCase cardRegistrationDataUseCase = cardRegistrationDataUseCaseProvider.get();
    // The card use case has already been fetched before this check. 71 + 35 = 106 is even, so the
    // account use case is fetched next.
    if (next % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
    FetchAccountRegistrationDataUseCase accountRegistrationDataUseCase = accountRegistrationDataUseCaseProvider.get();
    next = seed + 15;
    state = next % 128;
    if (next % 2 != 0) {
      profileInfoProvider.get();
      throw new NullPointerException();
    }
    RegistrationDataHolder profileInfo = profileInfoProvider.get();
    next = seed + 81;
    state = next % 128;
    SelectCellPhoneViewModel model = newInstance(analytics, userInfo, cardRegistrationDataUseCase, accountRegistrationDataUseCase, profileInfo);
    // newInstance has just set seed: 24 + 111 = 135, and 135 % 128 = 7. So 7 + 109 = 116, which is
    // even, and the model is returned.
    next = seed + 109;
    state = next % 128;
    if (next % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
    return model;
  }

  public static SelectCellPhoneViewModel newInstance(AnalyticsTracker analytics,
      UserInfoHolder userInfo, FetchCardRegistrationDataUseCase cardRegistrationDataUseCase,
      FetchAccountRegistrationDataUseCase accountRegistrationDataUseCase,
      RegistrationDataHolder profileInfo) {
    SelectCellPhoneViewModel model = new SelectCellPhoneViewModel(analytics, userInfo, cardRegistrationDataUseCase, accountRegistrationDataUseCase, profileInfo);
    int next = state + 111;
    seed = next % 128;
    return model;
  }
}
