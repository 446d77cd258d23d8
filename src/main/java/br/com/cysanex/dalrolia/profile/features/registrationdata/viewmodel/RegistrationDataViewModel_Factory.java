/*
 * Builds RegistrationDataViewModel instances for Dagger. The constructor stores five providers.
 * get() asks each provider for a value in a fixed order and passes the values to newInstance,
 * which calls the view model constructor. Because newInstance is static, code that already holds
 * the five dependencies can build the view model without any providers.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase;
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class RegistrationDataViewModel_Factory implements Factory<RegistrationDataViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<FetchCardRegistrationDataUseCase> fetchCardRegistrationDataUseCaseProvider;

  private final Provider<FetchAccountRegistrationDataUseCase> fetchAccountRegistrationDataUseCaseProvider;

  /**
   * Supplies the RegistrationDataHolder that the view model constructor receives as its last
   * argument, named profileInfo there.
   */
  private final Provider<RegistrationDataHolder> profileInfoProvider;

  public RegistrationDataViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<FetchCardRegistrationDataUseCase> fetchCardRegistrationDataUseCaseProvider,
      Provider<FetchAccountRegistrationDataUseCase> fetchAccountRegistrationDataUseCaseProvider,
      Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.fetchCardRegistrationDataUseCaseProvider = fetchCardRegistrationDataUseCaseProvider;
    this.fetchAccountRegistrationDataUseCaseProvider = fetchAccountRegistrationDataUseCaseProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  /**
   * Each call resolves every provider again and builds a new view model. Whether the dependencies
   * themselves are shared between view models depends on how each provider is scoped.
   */
  @Override
  public RegistrationDataViewModel get() {
    return newInstance(analyticsProvider.get(), userInfoProvider.get(), fetchCardRegistrationDataUseCaseProvider.get(), fetchAccountRegistrationDataUseCaseProvider.get(), profileInfoProvider.get());
  }

  /**
   * Performs no null checks and adds no logic, so whatever values are given reach the
   * RegistrationDataViewModel constructor unchanged.
   */
  public static RegistrationDataViewModel newInstance(AnalyticsTracker analytics,
      UserInfoHolder userInfo, FetchCardRegistrationDataUseCase fetchCardRegistrationDataUseCase,
      FetchAccountRegistrationDataUseCase fetchAccountRegistrationDataUseCase,
      RegistrationDataHolder profileInfo) {
    return new RegistrationDataViewModel(analytics, userInfo, fetchCardRegistrationDataUseCase, fetchAccountRegistrationDataUseCase, profileInfo);
  }
}
