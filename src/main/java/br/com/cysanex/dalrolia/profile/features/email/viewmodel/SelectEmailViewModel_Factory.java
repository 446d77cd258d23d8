/*
 * Builds SelectEmailViewModel instances for Dagger from five injected providers, including
 * separate fetch use cases for card and account registration data. get() hands off to
 * createViewModel(), which reads every provider once per call and passes the values to the static
 * newInstance(), which calls the constructor directly. No provider is touched until an instance is
 * requested.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase;
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SelectEmailViewModel_Factory implements Factory<SelectEmailViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<FetchCardRegistrationDataUseCase> cardRegistrationDataUseCaseProvider;

  private final Provider<FetchAccountRegistrationDataUseCase> accountRegistrationDataUseCaseProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  public SelectEmailViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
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

  public SelectEmailViewModel createViewModel() {
    // Providers are read in this order: analytics, user info, card, account, profile. If any get()
    // throws, creation stops before the constructor runs. A provider later in the list is then
    // never read.
    return newInstance(analyticsProvider.get(), userInfoProvider.get(), cardRegistrationDataUseCaseProvider.get(), accountRegistrationDataUseCaseProvider.get(), profileInfoProvider.get());
  }

  /**
   * Constructs the view model from explicit dependencies without going through any provider, for
   * callers that already hold them. The parameter order must match the constructor's.
   */
  public static SelectEmailViewModel newInstance(AnalyticsTracker analytics,
      UserInfoHolder userInfoHolder, FetchCardRegistrationDataUseCase cardRegistrationData,
      FetchAccountRegistrationDataUseCase accountRegistrationData,
      RegistrationDataHolder profileHolder) {
    return new SelectEmailViewModel(analytics, userInfoHolder, cardRegistrationData, accountRegistrationData, profileHolder);
  }

  @Override
  public SelectEmailViewModel get() {
    return createViewModel();
  }
}
