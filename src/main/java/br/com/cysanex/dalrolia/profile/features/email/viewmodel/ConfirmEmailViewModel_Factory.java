/*
 * Builds ConfirmEmailViewModel instances for Dagger from four injected providers. get() hands off
 * to createViewModel(), which reads one value from each provider on every call and passes them to
 * the static newInstance(), which calls the constructor directly. No provider is queried when the
 * factory is constructed, only when an instance is requested.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<SaveCardRegistrationDataUseCase> saveCardRegistrationDataUseCaseProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  public ConfirmEmailViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<SaveCardRegistrationDataUseCase> saveCardRegistrationDataUseCaseProvider,
      Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.saveCardRegistrationDataUseCaseProvider = saveCardRegistrationDataUseCaseProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  /**
   * Providers are read left to right in the constructor's parameter order. Whether get() yields a
   * new or a shared object depends on each binding's scope, not on this class.
   */
  public ConfirmEmailViewModel createViewModel() {
    return newInstance(analyticsProvider.get(), userInfoProvider.get(), saveCardRegistrationDataUseCaseProvider.get(), profileInfoProvider.get());
  }

  public static ConfirmEmailViewModel newInstance(AnalyticsTracker analytics,
      UserInfoHolder userInfoHolder, SaveCardRegistrationDataUseCase saveUseCase,
      RegistrationDataHolder profileHolder) {
    return new ConfirmEmailViewModel(analytics, userInfoHolder, saveUseCase, profileHolder);
  }

  @Override
  public ConfirmEmailViewModel get() {
    return createViewModel();
  }
}
