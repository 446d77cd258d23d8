/*
 * Builds VirtualCardViewModel instances for Dagger: get delegates to getViewModel, which asks each
 * of the five providers for a value and passes them, in constructor order, to the static
 * newInstance. Each method also derives new values for the static guardState and stateCounter from
 * each other. When the result has the wrong parity, the call throws a NullPointerException through
 * throw null instead of returning. Both counters are static, so all factory instances share them,
 * and each call changes what the next call sees.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel;

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase;
import br.com.cysanex.dalrolia.virtualcard.domain.usecase.GetVirtualCardUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class VirtualCardViewModel_Factory implements Factory {
  // Flow-guard state, updated on every call; its parity selects the throwing branches.
  private static int guardState;

  /**
   * Starts at 1; get reads it, while getViewModel and newInstance overwrite it.
   */
  private static int stateCounter = 1;

  private final Provider<GetVirtualCardUseCase> getVirtualCardUseCaseProvider;

  private final Provider<GetSmsTokenLoggedInUseCase> getSmsTokenLoggedInUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public VirtualCardViewModel_Factory(
      Provider<GetVirtualCardUseCase> getVirtualCardUseCaseProvider,
      Provider<GetSmsTokenLoggedInUseCase> getSmsTokenLoggedInUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getVirtualCardUseCaseProvider = getVirtualCardUseCaseProvider;
    this.getSmsTokenLoggedInUseCaseProvider = getSmsTokenLoggedInUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateCounter;
    int i2 = i1 & 73;
    int i3 = -(-(i1 ^ 73 | i2));
    // The bit steps reduce to stateCounter + 73: with the initial 1, i2 = 1, i3 = 73 and i4 = 146
    // - 72 = 74, which is even, so the first call returns normally.
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    guardState = i4 % 128;
    if (i4 % 2 != 0) {
      getViewModel();
      throw null;
    }
    return getViewModel();
  }

  public VirtualCardViewModel getViewModel() {
    int i = 2 % 2;
    int i1 = stateCounter;
    int i2 = i1 & 63;
    // i3 equals stateCounter + 63, so a first call stores 64 in guardState.
    int i3 = i2 - ~(i1 ^ 63 | i2) - 1;
    guardState = i3 % 128;
    int i4 = i3 % 2;
    GetVirtualCardUseCase getVirtualCardUseCase = getVirtualCardUseCaseProvider.get();
    Provider<GetSmsTokenLoggedInUseCase> smsTokenProvider = this.getSmsTokenLoggedInUseCaseProvider;
    int i5 = guardState;
    int i6 = ((i5 | 45) << 1) - (i5 ^ 45);
    stateCounter = i6 % 128;
    // The sum is guardState + 45, here 64 + 45 = 109, which is odd, so this path is skipped; an
    // even sum would query two providers and then throw.
    if (i6 % 2 == 0) {
      smsTokenProvider.get();
      userInfoProvider.get();
      throw null;
    }
    GetSmsTokenLoggedInUseCase getSmsTokenLoggedInUseCase = smsTokenProvider.get();
    UserInfoHolder userInfo = userInfoProvider.get();
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    int i7 = guardState;
    int i8 = i7 & ~95 | ~i7 & 95;
    int i9 = -(-((i7 & 95) << 1));
    int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
    stateCounter = i10 % 128;
    int i11 = i10 % 2;
    VirtualCardViewModel model = newInstance(getVirtualCardUseCase, getSmsTokenLoggedInUseCase, userInfo, customSharedPreferences, analyticsProvider.get());
    int i12 = guardState;
    int i13 = ((i12 | 26) << 1) - (i12 ^ 26) - 1;
    stateCounter = i13 % 128;
    int i14 = i13 % 2;
    return model;
  }

  public static VirtualCardViewModel newInstance(GetVirtualCardUseCase getVirtualCardUseCase,
      GetSmsTokenLoggedInUseCase getSmsTokenLoggedInUseCase, UserInfoHolder userInfo,
      PreferencesStorage customSharedPreferences, AnalyticsTracker analytics) {
    int i = 2 % 2;
    VirtualCardViewModel model = new VirtualCardViewModel(getVirtualCardUseCase, getSmsTokenLoggedInUseCase, userInfo, customSharedPreferences, analytics);
    // The sum is guardState + 83; on a first call 64 + 83 = 147 is odd, so the model is returned,
    // and getViewModel then overwrites stateCounter with guardState + 25, which is 89.
    int i1 = guardState + 83;
    stateCounter = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return model;
  }
}
