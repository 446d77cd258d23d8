/*
 * Builds UpdateAddressViewModel instances for Dagger. The four providers are stored at
 * construction and are not called until get() runs. get() then delegates to createViewModel(),
 * which asks each provider for one value and passes the four values to the static newInstance.
 * Since newInstance calls the constructor with `new`, every get() returns a separate view model.
 * Two static ints are shared by every factory instance and by the static method; each call
 * rewrites them and `% 128` keeps them between 0 and 127.
 */
package br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.updateadress.domain.FetchAddressByZipCodeUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.ProfileInfo;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAddressViewModel_Factory implements Factory {
  // Static, so all factories share it with stateValue. For example, with stateValue at its initial
  // 1, get() first sets this to (1 + 0x71) % 128 = 114.
  private static int stateCounter;

  private static int stateValue = 1;
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<FetchAddressByZipCodeUseCase> fetchAddressByZipCodeUseCaseProvider;

  private final Provider<ProfileInfo> profileInfoProvider;

  // Only stores the providers; no dependency is resolved here, so a provider that fails only does
  // so later, inside get().
  public UpdateAddressViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<FetchAddressByZipCodeUseCase> fetchAddressByZipCodeUseCaseProvider,
      Provider<ProfileInfo> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.fetchAddressByZipCodeUseCaseProvider = fetchAddressByZipCodeUseCaseProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  @Override
  public Object get() {
    int localStateValue = stateValue;
    int i = localStateValue + 0x71;
    stateCounter = i % 128;
    // Creation is left to createViewModel(); get() hands back its result as a plain Object, which
    // is what the raw Factory interface declares.
    UpdateAddressViewModel newInstance = createViewModel();
    int localStateValue2 = stateValue;
    int i2 = localStateValue2 + 0x3b;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return newInstance;
  }

  public UpdateAddressViewModel createViewModel() {
    int localStateCounter = stateCounter;
    int i = localStateCounter + 0xb;
    stateValue = i % 128;
    // Dependencies are fetched in the same order as the constructor's parameters: analytics, user
    // info, zip-code use case, then profile info. If a provider throws, the providers after it are
    // never called.
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int localStateValue = stateValue;
    int i2 = localStateValue + 0x13;
    stateCounter = i2 % 128;
    UserInfoHolder userInfoHolder = userInfoProvider.get();
    FetchAddressByZipCodeUseCase fetchAddressByZipCodeUseCase = fetchAddressByZipCodeUseCaseProvider.get();
    int i3 = stateCounter + 49;
    stateValue = i3 % 128;
    ProfileInfo profileInfo = profileInfoProvider.get();
    int i4 = stateValue + 17;
    stateCounter = i4 % 128;
    if (i4 % 2 != 0) {
      newInstance(analyticsTracker, userInfoHolder, fetchAddressByZipCodeUseCase, profileInfo);
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return newInstance(analyticsTracker, userInfoHolder, fetchAddressByZipCodeUseCase, profileInfo);
  }

  // Takes already-resolved dependencies and reads no provider, so code holding the four values can
  // build the view model without a factory instance.
  public static UpdateAddressViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserInfoHolder userInfoHolder, FetchAddressByZipCodeUseCase fetchAddressByZipCodeUseCase,
      ProfileInfo profileInfo) {
    UpdateAddressViewModel updateAddressViewModel = new UpdateAddressViewModel(analyticsTracker, userInfoHolder, fetchAddressByZipCodeUseCase, profileInfo);
    int localStateValue = stateValue;
    int i = localStateValue + 0x55;
    stateCounter = i % 128;
    return updateAddressViewModel;
  }
}
