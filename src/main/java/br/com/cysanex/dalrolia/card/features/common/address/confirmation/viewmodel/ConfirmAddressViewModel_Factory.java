/*
 * Dagger factory that builds a ConfirmAddressViewModel from four providers: an analytics tracker,
 * the use case that saves card registration data, a user info holder and profile info. get returns
 * the model made by getViewModel, which pulls one value from each provider in a fixed order and
 * hands them to the static newInstance, which calls the constructor. Each provider is queried on
 * every build, so whether instances are shared is decided by the providers, not here. Static
 * counters shared by all factory instances are stepped between the steps.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.ProfileInfo;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ConfirmAddressViewModel_Factory implements Factory {
  // Scrambled counters advanced on every call; some parities end in a throw.
  private static int stateIndex = 1;

  private static int lastStateIndex = 0;
  /**
   * Providers are stored unresolved; nothing is fetched until getViewModel runs.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SaveCardRegistrationDataUseCase> saveCardRegistrationDataUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<ProfileInfo> profileInfoProvider;

  /**
   * No null checks are made; the providers are kept exactly as passed.
   */
  public ConfirmAddressViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<SaveCardRegistrationDataUseCase> saveCardRegistrationDataUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<ProfileInfo> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.saveCardRegistrationDataUseCaseProvider = saveCardRegistrationDataUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  /**
   * Returns Object to satisfy the raw Factory interface; the value is always the model built by
   * getViewModel.
   */
  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = stateIndex;
    int doubled = (current | 0x51) << 1;
    int negated = -(current ^ 0x51);
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    lastStateIndex = next % 128;
    int parity = next % 2;
    ConfirmAddressViewModel model = getViewModel();
    int last = lastStateIndex;
    int both = last & 0xd;
    int either = -(-(last ^ 0xd | both));
    int result = (both ^ either) + ((either & both) << 1);
    stateIndex = result % 128;
    if (result % 2 == 0) {
      throw null;
    }
    return model;
  }

  /**
   * Fetches in the order analytics, use case, user info, profile info, which is also the parameter
   * order handed to newInstance and the constructor.
   */
  public ConfirmAddressViewModel getViewModel() {
    int zero = 2 % 2;
    // For example, with stateIndex at its initial value 1, next is 78, which is even, so the else
    // branch fetches the analytics tracker.
    int next = stateIndex + 77;
    lastStateIndex = next % 128;
    AnalyticsTracker analytics;
    if (next % 2 != 0) {
      analytics = analyticsProvider.get();
      int crash = 91 / 0;
    } else {
      analytics = analyticsProvider.get();
    }
    SaveCardRegistrationDataUseCase saveCardRegistrationDataUseCase = saveCardRegistrationDataUseCaseProvider.get();
    int useCaseCurrent = stateIndex;
    int useCaseBoth = useCaseCurrent & 0x13;
    int useCaseShifted = (useCaseCurrent ^ 0x13 | useCaseBoth) << 1;
    int useCaseNegated = -((useCaseCurrent | 0x13) & ~useCaseBoth);
    int useCaseStep = (useCaseShifted & useCaseNegated) + (useCaseNegated | useCaseShifted);
    lastStateIndex = useCaseStep % 128;
    int useCaseParity = useCaseStep % 2;
    UserInfoHolder userInfoHolder = userInfoProvider.get();
    int userInfoCurrent = stateIndex;
    int userInfoStep = (userInfoCurrent & ~0xf | ~userInfoCurrent & 0xf) + ((userInfoCurrent & 0xf) << 1);
    lastStateIndex = userInfoStep % 128;
    int userInfoParity = userInfoStep % 2;
    ProfileInfo profileInfo = profileInfoProvider.get();
    int profileCurrent = stateIndex;
    int profileBoth = profileCurrent & 0x7d;
    int profileStep = profileBoth + (profileCurrent ^ 0x7d | profileBoth);
    lastStateIndex = profileStep % 128;
    if (profileStep % 2 != 0) {
      newInstance(analytics, saveCardRegistrationDataUseCase, userInfoHolder, profileInfo);
      throw null;
    }
    ConfirmAddressViewModel model = newInstance(analytics, saveCardRegistrationDataUseCase, userInfoHolder, profileInfo);
    int afterCurrent = stateIndex;
    int afterBoth = afterCurrent & 0x1b;
    int afterStep = ((afterCurrent | 0x1b) & ~afterBoth) + (afterBoth << 1);
    lastStateIndex = afterStep % 128;
    int afterParity = afterStep % 2;
    return model;
  }

  /**
   * Static so code that already holds the four dependencies can build the model without a factory
   * instance; the arguments are passed to the constructor unchecked.
   */
  public static ConfirmAddressViewModel newInstance(AnalyticsTracker analytics,
      SaveCardRegistrationDataUseCase saveCardRegistrationDataUseCase,
      UserInfoHolder userInfoHolder, ProfileInfo profileInfo) {
    int zero = 2 % 2;
    ConfirmAddressViewModel model = new ConfirmAddressViewModel(analytics, saveCardRegistrationDataUseCase, userInfoHolder, profileInfo);
    int current = stateIndex;
    int both = current & 0x55;
    int exclusive = (current | 0x55) & ~both;
    int carry = both << 1;
    int next = ((exclusive | carry) << 1) - (exclusive ^ carry);
    lastStateIndex = next % 128;
    int parity = next % 2;
    return model;
  }
}
