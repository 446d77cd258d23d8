/*
 * Builds UpdateAddressViewModel instances for dependency injection. The constructor only keeps
 * four providers, and each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. The static newInstance also lets code that
 * already holds the four dependencies build the view model without any providers.
 */
package br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel;

import br.com.cysanex.dalrolia.profile.features.address.domain.FetchAddressByZipCodeUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class UpdateAddressViewModel_Factory implements Factory<UpdateAddressViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<FetchAddressByZipCodeUseCase> fetchAddressByZipCodeUseCaseProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  /**
   * Nothing is resolved here, so a provider that fails only shows up when get() runs.
   */
  public UpdateAddressViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<FetchAddressByZipCodeUseCase> fetchAddressByZipCodeUseCaseProvider,
      Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.fetchAddressByZipCodeUseCaseProvider = fetchAddressByZipCodeUseCaseProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  @Override
  public UpdateAddressViewModel get() {
    // Arguments must follow the constructor's order: analytics, user info, zip-code lookup, then
    // registration data.
    return newInstance(analyticsProvider.get(), userInfoProvider.get(), fetchAddressByZipCodeUseCaseProvider.get(), profileInfoProvider.get());
  }

  public static UpdateAddressViewModel newInstance(AnalyticsTracker analytics,
      UserInfoHolder userInfoHolder,
      FetchAddressByZipCodeUseCase fetchAddressByZipCodeUseCase,
      RegistrationDataHolder registrationData) {
    return new UpdateAddressViewModel(analytics, userInfoHolder, fetchAddressByZipCodeUseCase, registrationData);
  }
}
