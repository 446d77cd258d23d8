/*
 * Builds SuccessAddressChangeViewModel instances for Dagger. get delegates to createModel, which
 * pulls an AnalyticsTracker, a UserInfoHolder and a RegistrationDataHolder from the providers
 * stored at construction and passes them to the static newInstance. newInstance can also be called
 * directly with values that are already resolved. Each method also advances two static counters
 * modulo 128.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SuccessAddressChangeViewModel_Factory implements Factory {
  // Counters driving the opaque arithmetic below.
  private static int stateCounter;

  private static int stateValue = 1;

  /**
   * Providers are kept rather than resolved, so each createModel call asks them again.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateValue;
    // Equals i1 + 0x59; from 1 the result is 90.
    int i2 = (i1 ^ 0x59) + ((i1 & 0x59) << 1);
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    SuccessAddressChangeViewModel createModel = createModel();
    // Adds 11 to stateValue and keeps the result below 128.
    int i4 = stateValue + 11;
    stateCounter = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return createModel;
  }

  public SuccessAddressChangeViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<UserInfoHolder> userInfoProvider, Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  public SuccessAddressChangeViewModel createModel() {
    int i = 2 % 2;
    int i1 = stateValue;
    // (i1 ^ 0x38) + ((i1 & 0x38) << 1) is i1 + 0x38, then minus one, so from 1 the result is 56.
    int i2 = (i1 ^ 0x38) + ((i1 & 0x38) << 1) - 1;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
    Provider<UserInfoHolder> provider = this.userInfoProvider;
    int i4 = stateCounter + 15;
    stateValue = i4 % 128;
    int i5 = i4 % 2;
    UserInfoHolder userInfoHolder = provider.get();
    // Read as Object and cast to RegistrationDataHolder below, so a provider of another type fails
    // there with ClassCastException.
    Object obj = this.profileInfoProvider.get();
    int i6 = stateValue;
    int i7 = i6 & 0x5f;
    int i8 = -(-(i6 | 0x5f));
    // i7 | i8 is i6 | 0x5f and i8 ^ i7 is their xor, so the result is i6 + 0x5f.
    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
    stateCounter = i9 % 128;
    int i10 = i9 % 2;
    RegistrationDataHolder registrationDataHolder = (RegistrationDataHolder) obj;
    if (i10 != 0) {
      newInstance(analyticsTracker, userInfoHolder, registrationDataHolder);
      throw null;
    }
    SuccessAddressChangeViewModel newInstance = newInstance(analyticsTracker, userInfoHolder, registrationDataHolder);
    int i11 = stateValue;
    // 2*(i11 | 0x25) - (i11 ^ 0x25) equals i11 + 0x25.
    int i12 = ((i11 | 0x25) << 1) - (i11 ^ 0x25);
    stateCounter = i12 % 128;
    int i13 = i12 % 2;
    return newInstance;
  }

  /**
   * Creates the view model straight from given values, with no provider lookup.
   */
  public static SuccessAddressChangeViewModel newInstance(AnalyticsTracker analyticsTracker, UserInfoHolder userInfoHolder, RegistrationDataHolder registrationDataHolder) {
    int i = 2 % 2;
    SuccessAddressChangeViewModel successAddressChangeViewModel = new SuccessAddressChangeViewModel(analyticsTracker, userInfoHolder, registrationDataHolder);
    int i1 = stateValue + 95;
    stateCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return successAddressChangeViewModel;
  }
}
